/*
 * Exposes a nullable server URL string; readers must handle null.
 */
package com.peltara.safebrowsing

interface StringProvider {
    val serverUrl: String?
}
