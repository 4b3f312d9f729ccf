/*
 * Pairs ApplicationProvider with access to the threat feature flag through getFlags.
 */
package com.peltara.threat

import com.peltara.components.ApplicationProvider
import com.peltara.threat.flags.FeatureFlag

public interface ThreatConfig : ApplicationProvider {
    fun getFlags(): FeatureFlag
}
