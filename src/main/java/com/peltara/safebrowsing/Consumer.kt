/*
 * Generic one-method sink; the holders here publish Consumer subscribers.
 */
package com.peltara.safebrowsing

interface Consumer<T> {
    fun accept(next: T)
}
