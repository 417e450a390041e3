// Stand-in for the Chartboost SDK: only what this library calls.
package com.chartboost.sdk;

public class ChartboostDelegate {
}
