/*
 * Each method hands its arguments unchanged to c0 or d0 and returns that call's result, so the
 * class adds no logic of its own; each overload here has a counterpart with the same parameter
 * list in the class it calls.
 */
package kotlinx.coroutines.internal;

/**
 * Static entry points that forward to the system property helpers.
 */
public final class b0 {
    public static final int a() {
        return c0.a();
    }

    public static final int a(String property, int defaultValue, int minValue, int maxValue) {
        return d0.a(property, defaultValue, minValue, maxValue);
    }

    public static final long a(String property, long defaultValue, long minValue, long maxValue) {
        return d0.a(property, defaultValue, minValue, maxValue);
    }

    public static final String a(String property) {
        return c0.a(property);
    }

    public static final boolean a(String property, boolean defaultValue) {
        return d0.a(property, defaultValue);
    }

    /**
     * The defaultsMask and marker arguments pass straight through to d0; unlike the five-argument
     * int overload above, this method is not final.
     */
    public static int a(String property, int defaultValue, int minValue, int maxValue, int defaultsMask, Object marker) {
        return d0.a(property, defaultValue, minValue, maxValue, defaultsMask, marker);
    }

    /**
     * This is the long counterpart of the overload above, with the same pass-through of mask and
     * marker, so the two must stay in step when either changes.
     */
    public static long a(String property, long defaultValue, long minValue, long maxValue, int defaultsMask, Object marker) {
        return d0.a(property, defaultValue, minValue, maxValue, defaultsMask, marker);
    }
}
