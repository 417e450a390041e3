// Stand-in for the Ogury SDK: only what this library calls.
package com.ogury.ad.interstitial.ui;

public class InterstitialActivity {
}
