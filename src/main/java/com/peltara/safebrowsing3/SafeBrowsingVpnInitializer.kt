/*
 * On each onCreate call, this logs a debug line and then initializes the injected SafeBrowsingCore
 * synchronously on the calling thread. It does no other work and keeps no state beyond its logger.
 */
package com.peltara.safebrowsing3

import com.peltara.component.ApplicationOnCreateListener
import com.peltara.safebrowsing.SafeBrowsingCore
import org.slf4j.LoggerFactory

/**
 * Initializes the [SafeBrowsingCore] when the application is created
 */
internal class SafeBrowsingVpnInitializer(
    private val safeBrowsingCore: SafeBrowsingCore
) : ApplicationOnCreateListener {

    private val LOGGER = LoggerFactory.getLogger(SafeBrowsingVpnInitializer::class.java)

    override fun onCreate() {
        LOGGER.debug("[SafeBrowsingVpnInitializer] applicationOnCreate")

        safeBrowsingCore.initialize()
    }
}
