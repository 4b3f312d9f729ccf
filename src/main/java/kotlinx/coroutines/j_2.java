/*
 * Each method passes its arguments unchanged to l or k_2 and returns that call's result, so the
 * class is a set of static delegates.
 */
package kotlinx.coroutines;

/**
 * Static entry points that forward to the coroutine builder implementations.
 */
public final class j_2 {
    public static final q1 a(m0 scope, kotlin.f0.g_2 context, o0 start,
            kotlin.i0.c.p<? super m0, ? super kotlin.f0.d_2<? super kotlin.z>, ? extends Object> block) {
        return l.a(scope, context, start, block);
    }

    /**
     * The block parameter here is a raw type and the result is q1, so type checking of the block's
     * generic arguments is lost on this path.
     */
    public static q1 a(m0 scope, kotlin.f0.g_2 context, o0 start, kotlin.i0.c.p block, int defaultsMask, Object marker) {
        return l.a(scope, context, start, block, defaultsMask, marker);
    }

    /**
     * The declared InterruptedException comes only from the k_2 call; callers must still catch or
     * rethrow it even though this method itself never blocks.
     */
    public static final <T> T a(kotlin.f0.g_2 context,
            kotlin.i0.c.p<? super m0, ? super kotlin.f0.d_2<? super T>, ? extends Object> block) throws InterruptedException {
        return k_2.a(context, block);
    }

    public static Object a(kotlin.f0.g_2 context, kotlin.i0.c.p block, int defaultsMask, Object marker) throws InterruptedException {
        return k_2.a(context, block, defaultsMask, marker);
    }

    /**
     * The extra continuation argument changes the return type to plain Object, so callers cannot
     * rely on receiving a T from this overload.
     */
    public static final <T> Object a(kotlin.f0.g_2 context,
            kotlin.i0.c.p<? super m0, ? super kotlin.f0.d_2<? super T>, ? extends Object> block,
            kotlin.f0.d_2<? super T> continuation) {
        return l.a(context, block, continuation);
    }
}
