/*
 * Function that casts its first argument to DTBAdResponse and returns its getCrid() value. The
 * source.getClass() call throws NullPointerException if source is null.
 */
package ad.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

public final class AmazonCridProvider implements Function {
    public final AmazonAdapter source;

    public AmazonCridProvider(AmazonAdapter source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        DTBAdResponse dtbAdResponse = (DTBAdResponse) args.get(0);
        source.getClass();

        return dtbAdResponse.getCrid();
    }
}
