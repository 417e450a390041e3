// Stand-in for the FiveAd SDK: only what this library calls.
package com.five_corp.ad;

public interface FiveAdInterface {
    void setLoadListener(FiveAdLoadListener listener);
}
