package com.peltara.safebrowsing

/**
 * Receives the new Safe Browsing toggle value on each change.
 */
interface ToggleListener {
    /**
     * On web browsing options toggle.
     *
     * @param enabled
     */
    fun onSafeBrowsingToggled(enabled: Boolean)
}
