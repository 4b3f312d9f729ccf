/*
 * Callback contract with a single run method taking and returning nothing.
 */
package com.peltara.events

interface EventCallback {
    fun run()
}
