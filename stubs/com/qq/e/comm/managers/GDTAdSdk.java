// Stand-in for the Tencent GDT SDK: only what this library calls.
package com.qq.e.comm.managers;

public class GDTAdSdk {
    private static Object manager;

    public static Object getGDTAdManger() {
        return manager;
    }

    public static void setGDTAdManger(Object adManager) {
        manager = adManager;
    }
}
