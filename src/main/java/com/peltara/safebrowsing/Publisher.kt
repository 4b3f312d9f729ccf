/*
 * Adds or removes a value of type T; the holders here use Consumer types as T.
 */
package com.peltara.safebrowsing

interface Publisher<T> {
    fun publish(value: T)
    fun remove(value: T)
}
