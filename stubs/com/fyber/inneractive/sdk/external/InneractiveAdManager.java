// Stand-in for the Fyber Inneractive SDK: only what this library calls.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdManager {
}
