// Stand-in for the Meta Audience Network SDK: only what this library calls.
package com.facebook.ads;

public class AdSettings {
}
