/*
 * Each method passes its arguments unchanged to v1 and returns that call's result, if any, keeping
 * the same a or b method name.
 */
package kotlinx.coroutines;

import java.util.concurrent.CancellationException;

/**
 * Static entry points that forward to the job helper implementations.
 */
public final class u1 {
    public static final y a(q1 job) {
        return v1.a(job);
    }

    /**
     * b(context, cause) maps to v1.b and a(context, cause) maps to v1.a; the two signatures are
     * identical, so swapping them compiles silently.
     */
    public static final void b(kotlin.f0.g_2 context, CancellationException cause) {
        v1.b(context, cause);
    }

    public static y a(q1 job, int defaultsMask, Object marker) {
        return v1.a(job, defaultsMask, marker);
    }

    public static final void b(q1 job) {
        v1.b(job);
    }

    public static final void a(kotlin.f0.g_2 context, CancellationException cause) {
        v1.a(context, cause);
    }

    public static void a(kotlin.f0.g_2 context, CancellationException cause, int defaultsMask, Object marker) {
        v1.a(context, cause, defaultsMask, marker);
    }

    public static final void a(kotlin.f0.g_2 context) {
        v1.a(context);
    }
}
