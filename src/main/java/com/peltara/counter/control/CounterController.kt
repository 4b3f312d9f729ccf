/*
 * All three CounterController methods throw NullPointerException on every call, so none of them
 * changes any state.
 */
package com.peltara.counter.control

class CounterController {

    fun reset() {
        throw NullPointerException()
    }

    fun addCount(count: Int) {
        throw NullPointerException()
    }

    fun flush() {
        throw NullPointerException()
    }
}
