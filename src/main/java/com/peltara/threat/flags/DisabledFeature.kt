/*
 * Feature flag whose isEnabled returns false in every case.
 */
package com.peltara.threat.flags

internal class DisabledFeature : FeatureFlag {
    override fun isEnabled(): Boolean = false
}
