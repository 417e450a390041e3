// Stand-in for the Ogury (Presage) SDK: only what this library calls.
package io.presage;

public class Presage {
    private static Presage instance;

    public static Presage getInstance() {
        return instance;
    }

    public static void setInstance(Presage presage) {
        instance = presage;
    }
}
