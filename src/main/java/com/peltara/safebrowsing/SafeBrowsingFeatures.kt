package com.peltara.safebrowsing

interface SafeBrowsingFeatures {
    fun onInit()

    /**
     * Enables or disables Safe Browsing Feature
     *
     * false - to turn Safe Browsing off
     * true - to turn Safe Browsing on
     *
     * @param value
     */
    fun setEnabled(value: Boolean)
    /**
     * Each setter takes the new state; true turns it on.
     */
    fun setUsageEnabled(value: Boolean)
    fun setUrlReporting(value: Boolean)
    fun setAutoScan(value: Boolean)
}
