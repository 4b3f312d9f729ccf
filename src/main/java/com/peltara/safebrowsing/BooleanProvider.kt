/*
 * Exposes a single enabled check as a plain boolean query.
 */
package com.peltara.safebrowsing

interface BooleanProvider {
    fun isEnabled(): Boolean
}
