/*
 * Passes each ToggleOptions value to every registered consumer. All three methods lock the
 * instance, so registering, removing and delivering never interleave.
 */
package com.peltara.safebrowsingcore.internal

import com.peltara.lazy.SynchronizedLazy
import com.peltara.safebrowsing.Consumer
import com.peltara.safebrowsing.Publisher
import com.peltara.safebrowsing.ToggleOptions
import com.peltara.safebrowsing.ValueListener

/**
 * Internal listener for safe browsing user settings
 */
public class SettingsNotifier private constructor(
    ) :
    ValueListener<ToggleOptions>, Publisher<Consumer<ToggleOptions>> {
    // Collection of actual listeners
    private val listeners: MutableSet<Consumer<ToggleOptions>> = mutableSetOf()

    @Synchronized
    public override fun onValue(setting: ToggleOptions) {
        // Consumers run while the lock is held. They must not call publish or remove from inside
        // accept, because changing the set during iteration fails.
        listeners.forEach { it.accept(setting) }
    }

    @Synchronized
    public override fun remove(listener: Consumer<ToggleOptions>) {
        listeners.remove(listener)
    }

    @Synchronized
    override fun publish(listener: Consumer<ToggleOptions>) {
        listeners.add(listener)
    }

    /**
     * The private constructor means this lazily created shared instance is the only way to get
     * one.
     */
    public companion object : SynchronizedLazy<SettingsNotifier>({ SettingsNotifier() })
}
