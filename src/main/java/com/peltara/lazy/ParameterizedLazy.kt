package com.peltara.lazy

/**
 * A synchronized lazy with a factory that receives a parameter.
 *
 * The resulting value is cached. It is NOT recreated when different parameters are
 * passed to the lazy, meaning: the first value initialized for it will always be
 * returned going forward
 *
 * WARNING: if you pass weak references to the factory, it will never lose its value.
 * Consider building your solution around instances of the lazy object being weakly
 * referenced, combined with your weak references, or *do not permanently cache your
 * values*
 */
internal open class ParameterizedLazy<T, in A>(
    private val factory: (A) -> T
) {
    @Volatile
    private var value: T? = null

    /**
     * The parameter matters only while nothing is cached. A null result is not kept, so the
     * factory runs again on the next call.
     */
    fun get(parameter: A): T = synchronized(this) {
        value ?: factory(parameter).also { value = it }
    }
}
