/*
 * Single switch whose implementations report on or off through isEnabled.
 */
package com.peltara.threat.flags

interface FeatureFlag {
    fun isEnabled(): Boolean
}
