/*
 * One initialize step; SafeBrowsingCore runs a set of these in the background.
 */
package com.peltara.safebrowsing

interface Initializer {
    fun initialize()
}
