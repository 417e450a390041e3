/*
 * Function that returns the getJS() value of the ad data object passed as the first argument.
 */
package ad.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.AdData;

public final class AdDataJs implements Function {

    public final AdController controller;

    public AdDataJs(AdController controller) {
        this.controller = controller;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        AdController controller = this.controller;
        AdData adData = (AdData) args.get(0);
        // getClass() makes a null controller fail here with a NullPointerException, before the ad
        // data is read.
        controller.getClass();
        return adData.getJS();
    }

}
