package ad.bridge;

/** Gives the library's one runtime. */
public final class AppRuntime {
    public static final RuntimeImpl runtime = new RuntimeImpl();

    public static Object get() {
        return runtime;
    }
}
