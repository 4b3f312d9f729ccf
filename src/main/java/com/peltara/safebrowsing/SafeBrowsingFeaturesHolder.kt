/*
 * Companion object supplies a SafeBrowsingFeatures, built as a SafeBrowsingFeatureDispatcher,
 * through SynchronizedLazy.
 */
package com.peltara.safebrowsing

import com.peltara.lazy.SynchronizedLazy
import com.peltara.safebrowsingcore.internal.SafeBrowsingFeatureDispatcher

class SafeBrowsingFeaturesHolder {
    companion object : SynchronizedLazy<SafeBrowsingFeatures>({ SafeBrowsingFeatureDispatcher() })
}
