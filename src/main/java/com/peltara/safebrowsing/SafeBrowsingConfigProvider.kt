/*
 * Reports a nullable operating mode, plus the Safe Browsing and secure DNS flags.
 */
package com.peltara.safebrowsing

import com.peltara.bluffdale.messages.safe_browsing.PCPOperatingMode

interface SafeBrowsingConfigProvider {
    fun getOperatingMode(): PCPOperatingMode?

    fun isSafeBrowsingEnabled(): Boolean
    fun isSecureDnsEnabled(): Boolean
}
