package com.peltara.safebrowsing

import com.peltara.safebrowsingcore.internal.SettingsNotifier

/**
 * Holds the publisher for the Safe Browsing state
 */
class SafeBrowsingStateHolder {

    /**
     * Each access forwards to SettingsNotifier; nothing is stored here.
     */
    companion object {
        /**
         * @return Publisher
         */
        val stateBroadcaster: Publisher<Consumer<ToggleOptions>>
            get() = SettingsNotifier.get()
    }

}
