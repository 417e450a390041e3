/*
 * Returns the companion click-through field of the VastCompanionScenario passed as the first
 * argument. The owner and the context are not used.
 */
package ad.bridge;

import com.smaato.sdk.video.vast.model.VastCompanionScenario;

import java.util.ArrayList;

public final class CompanionClickResolver implements Function {

    public final ApiResponseSource owner;

    public CompanionClickResolver(ApiResponseSource owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        return ((VastCompanionScenario) args.get(0)).companionClickThrough;
    }
}
