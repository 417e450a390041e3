// Stand-in for the Amazon Publisher Services SDK: only what this library calls.
package com.amazon.device.ads;

public class DTBFetchManager {
}
