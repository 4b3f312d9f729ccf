/*
 * Companion supplies a SafeBrowsingService, built as a UrlDetectionEventGuidSource, through
 * SynchronizedLazy.
 */
package com.peltara.safebrowsing

import com.peltara.lazy.SynchronizedLazy
import com.peltara.safebrowsingcore.internal.UrlDetectionEventGuidSource

class SafeBrowsingServiceHolder {
    companion object : SynchronizedLazy<SafeBrowsingService>({ UrlDetectionEventGuidSource() })
}
