/*
 * Function that returns the body of the ad API response found at index 0 of the argument list.
 */
package ad.bridge;

import com.smaato.sdk.core.api.ApiAdResponse;

import java.util.ArrayList;

public final class ApiResponseBody implements Function {

    public final ApiResponseSource source;

    public ApiResponseBody(ApiResponseSource source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        ApiResponseSource source = this.source;
        ApiAdResponse response = (ApiAdResponse) args.get(0);
        // A null source fails here with a NullPointerException, before the response body is read.
        source.getClass();
        return response.getBody();
    }

}
