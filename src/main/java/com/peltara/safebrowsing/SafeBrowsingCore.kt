/*
 * Runs a fixed set of Initializer objects once, off the caller's thread. The companion builds a
 * single instance from the registry, and initialize() sets a volatile flag before starting one
 * background thread that runs the initializers.
 */
package com.peltara.safebrowsing

import com.peltara.lazy.SynchronizedLazy
import com.peltara.components.Components
import com.peltara.safebrowsingcore.internal.UrlNotificationInitializer
import org.slf4j.LoggerFactory
import kotlin.concurrent.thread

/**
 * Runs the Safe Browsing Core initializers once, on a background thread.
 */
class SafeBrowsingCore(
    private val initializers: Set<Initializer>
) {
    /**
     * setOf keeps insertion order, so the initializers run in this listed order; equal entries
     * collapse into one.
     */
    private constructor() : this(
        setOf(
            Components.getComponent(SafeBrowsingComponent::class.java).getSettings(),
            Components.getComponent(SafeBrowsingComponent::class.java).getUsageInitializer(),
            Components.getComponent(SafeBrowsingComponent::class.java).getRequestMonitor(),
            UrlNotificationInitializer.getInstance(),
            Components.getComponent(SafeBrowsingComponent::class.java).getSchemeHandler()
        )
    )

    private val logger = LoggerFactory.getLogger(SafeBrowsingCore::class.java)

    /**
     * The private constructor, and so every registry lookup, runs only when the companion first
     * creates the instance.
     */
    companion object: SynchronizedLazy<SafeBrowsingCore>({ SafeBrowsingCore() })

    @Volatile
    private var initialized: Boolean = false

    fun initialize() {
        if (initialized){
            logger.info("[SafeBrowsingCore] Safe Browsing Core already initialized, not initializing it again")
            return
        }
        // The flag is set before the thread starts, so a repeat call returns even while the first
        // run is still going.
        initialized = true

        thread {
            initializers.forEach {
                // Each initializer has its own try, so one failure is logged and the rest still
                // run.
                try {
                    it.initialize()
                } catch (throwable: Throwable) {
                    logger.warn("[SafeBrowsingCore] Failed to initialize $it")
                }
            }
        }
    }

}
