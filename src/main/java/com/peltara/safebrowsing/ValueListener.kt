/*
 * Generic callback receiving each value of type T through onValue.
 */
package com.peltara.safebrowsing

interface ValueListener<T> {

    fun onValue(value: T)

}
