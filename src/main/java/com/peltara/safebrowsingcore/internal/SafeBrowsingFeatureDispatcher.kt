/*
 * Forwards each safe-browsing feature change to a fixed list of listeners, with one list per
 * setting. Each method passes its flag unchanged to every listener, in list order. The lists are
 * set once at construction and never change. The public constructor fills them from
 * SafeBrowsingComponent, while the internal one lets tests supply their own.
 */
package com.peltara.safebrowsingcore.internal

import androidx.annotation.VisibleForTesting
import com.peltara.components.Components
import com.peltara.safebrowsing.ActionCallback
import com.peltara.safebrowsing.FlagListener
import com.peltara.safebrowsing.SafeBrowsingComponent
import com.peltara.safebrowsing.SafeBrowsingFeatures
import com.peltara.safebrowsing.StateHandler
import com.peltara.safebrowsing.StateListener
import com.peltara.safebrowsing.ToggleListener

public class SafeBrowsingFeatureDispatcher @VisibleForTesting internal constructor(
        private val sbFeatureEnabledListeners: List<StateHandler>,
        private val sbVpnFeatureListeners: List<FlagListener>,
        private val pcpEnforcementFeatureListeners: List<ToggleListener>,
        private val onUpgradeSafeBrowsingListeners: List<StateListener>,
        private val pcpOperatingModeListeners: List<ActionCallback>
): SafeBrowsingFeatures {

    /**
     * This goes to the enforcement toggle list, not the auto-scan list. An exception from one
     * listener stops the later ones from being called.
     */
    override fun setEnabled(enabled: Boolean) = pcpEnforcementFeatureListeners.forEach {
        it.onSafeBrowsingToggled(enabled)
    }

    override fun setUsageEnabled(enabled: Boolean) = onUpgradeSafeBrowsingListeners.forEach {
        it.onEnabledChanged(enabled)
    }

    override fun setUrlReporting(enabled: Boolean) = sbVpnFeatureListeners.forEach {
        it.onFlagChanged(enabled)
    }

    /**
     * Auto-scan changes reach all four StateHandler entries that the public constructor supplies.
     */
    override fun setAutoScan(enabled: Boolean) = sbFeatureEnabledListeners.forEach {
        it.onStateChanged(enabled)
    }

    override fun onInit() = pcpOperatingModeListeners.forEach {
        it.onComplete()
    }

    /**
     * The settings object is requested for all five lists and the usage initializer for two, so
     * both hear several kinds of change.
     */
    public constructor() : this(
        listOf(
                Components.from(SafeBrowsingComponent::class.java).getUsageInitializer(),
                Components.from(SafeBrowsingComponent::class.java).getRequestMonitor(),
                Components.from(SafeBrowsingComponent::class.java).getSchemeHandler(),
                Components.from(SafeBrowsingComponent::class.java).getSettings()),
        listOf(Components.from(SafeBrowsingComponent::class.java).getSettings()),
        listOf(Components.from(SafeBrowsingComponent::class.java).getSettings()),
        listOf(Components.from(SafeBrowsingComponent::class.java).getSettings()),
        listOf(Components.from(SafeBrowsingComponent::class.java).getSettings(),
               Components.from(SafeBrowsingComponent::class.java).getUsageInitializer()
        )
    )
}
