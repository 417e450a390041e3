// Stand-in for the Ogury SDK: only what this library calls.
package com.ogury.ad;

public class OguryRewardedAd {
}
