package com.peltara.lazy

/**
 * A synchronized lazy that optimizes access through caching of the result.
 *
 * WARNING: if you pass weak references to the factory, it will never lose its value.
 * Consider building your solution around instances of the lazy object being weakly
 * referenced, combined with your weak references.
 */
open class SynchronizedLazy<T>(
    private val factory: () -> T
) {
    @Volatile
    private var value: T? = null

    /**
     * Every call takes the lock. A null result from the factory is not cached and gets rebuilt.
     */
    fun get(): T = synchronized(this) {
        value ?: factory().also { value = it }
    }
}
