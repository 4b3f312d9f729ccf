/*
 * Callback receiving a NetworkChangeEvent through its single onEvent method.
 */
package com.peltara.safebrowsing

import com.peltara.app.network.NetworkChangeEvent

interface EventCallback {
    fun onEvent(event: NetworkChangeEvent)
}
