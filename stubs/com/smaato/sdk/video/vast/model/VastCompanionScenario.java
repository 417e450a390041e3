// Stand-in for the Smaato SDK: only what this library calls.
package com.smaato.sdk.video.vast.model;

public class VastCompanionScenario {
    public final Object companionClickThrough;

    public VastCompanionScenario(Object companionClickThrough) {
        this.companionClickThrough = companionClickThrough;
    }
}
