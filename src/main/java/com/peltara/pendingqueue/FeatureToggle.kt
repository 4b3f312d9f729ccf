/*
 * Single-method functional interface, so any Boolean-returning lambda can implement it.
 */
package com.peltara.pendingqueue

fun interface FeatureToggle {
    fun isEnabled(): Boolean
}
