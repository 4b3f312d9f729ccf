/*
 * Keeps URL categorizations in a size-bounded LRU cache with time-based expiry. lookup returns a
 * stored entry only while its age is under its TTL and removes expired ones. It stores live
 * entries again with a fresh creation time, so each hit extends the entry's life. Entries whose
 * response is NONE use their own TTL, separate from the one for other entries. getInstance builds
 * a single shared instance with default settings on first use.
 */
package com.peltara.safebrowsing.cache

import androidx.collection.LruCache
import com.peltara.app.AppComponent
import com.peltara.app.device.DeviceClock
import com.peltara.bluffdale.messages.safe_browsing.URLDeviceResponse
import com.peltara.components.Components
import com.peltara.safebrowsing.CategorizedUrl
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.util.concurrent.TimeUnit

class CategorizedUrlCache(
    private val systemWrapper: DeviceClock,
    private val noneTtlMillis: Long,
    private val ttlMillis: Long,
    cacheSize: Int,
) {
    private val logger: Logger = LoggerFactory.getLogger(CategorizedUrlCache::class.java)
    private val urlCache: LruCache<String, CategorizedUrl> = LruCache(cacheSize)

    /**
     * Defaults are 12 hours for NONE entries, 15 minutes for others, and at most 2500 entries.
     */
    private constructor() : this(
        Components.getComponent(
            AppComponent::class.java
        ).deviceClock,
        TimeUnit.HOURS.toMillis(12),
        TimeUnit.MINUTES.toMillis(15),
        2500,
    )

    fun lookup(url: String?): CategorizedUrl? {
        if (url == null) {
            return null
        }

        val categorizedUrl = urlCache["$url"]

        if (categorizedUrl != null) {
            if (categorizedUrl.isExpired) {
                urlCache.remove(url)
                logger.debug(
                    "{} Removing {} with category {} from the cache since it has " +
                        "expired.  Its TTL was {} ms",
                    LOG_TAG, categorizedUrl.url, categorizedUrl.urlDeviceResponse,
                    categorizedUrl.ttlMillis
                )
                return null
            } else {
                // A hit is rebuilt with the current time and stored again, so an entry read at
                // least once per TTL never expires. The object returned is still the old one, with
                // its old creation time.
                categorizedUrl.refreshEntry()
            }
        }

        return categorizedUrl
    }

    fun store(url: String, categorizedUrl: CategorizedUrl) {
        urlCache.put(url, categorizedUrl)
        logger.debug(
            "{} Saved categorization for {} with a TTL of {} minutes",
            LOG_TAG, url,
            TimeUnit.MILLISECONDS.toMinutes(categorizedUrl.ttlMillis)
        )
    }

    // Entries without a categorization response use a separate TTL.
    private val CategorizedUrl.ttlMillis get() = if (URLDeviceResponse.NONE == urlDeviceResponse) {
        noneTtlMillis
    } else {
        this@CategorizedUrlCache.ttlMillis
    }

    /**
     * An entry expires once its age reaches the TTL. For example, with a 15-minute TTL, an entry
     * created at 1,000,000 ms is expired from 1,900,000 ms onward, because 1,000,000 <= 1,900,000
     * - 900,000.
     */
    private val CategorizedUrl.isExpired get() = createdAtMillis <=
            systemWrapper.wallClockMillis - ttlMillis

    private fun CategorizedUrl.refreshEntry() {
        val refreshedCategorizedUrl = CategorizedUrl.builder()
                .setCategory(category)
                .setSubcategory(subcategory)
                .setRating(rating)
                .setScore(score)
                .setUrlDeviceResponse(urlDeviceResponse)
                .setSource(source)
                .setCreatedAtMillis(systemWrapper.wallClockMillis)
                .setUrl(url)
                .build()

        store(url, refreshedCategorizedUrl)
    }

    companion object {
        private const val LOG_TAG = "[SafeBrowsing.CategorizedUrlCache]"

        private var instance: CategorizedUrlCache? = null

        /**
         * Synchronized, so concurrent first calls create only one instance.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): CategorizedUrlCache? {
            if (instance == null) {
                instance = CategorizedUrlCache()
            }
            return instance
        }
    }
}
