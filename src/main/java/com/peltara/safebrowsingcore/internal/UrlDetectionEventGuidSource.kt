package com.peltara.safebrowsingcore.internal

import android.util.LruCache
import com.peltara.androidcommons.util.UuidGenerator
import com.peltara.app.AndroidComponent
import com.peltara.app.device.DeviceClock
import com.peltara.components.Components
import com.peltara.safebrowsing.ErrorListener
import com.peltara.safebrowsing.SafeBrowsingService
import org.slf4j.LoggerFactory

public open class UrlDetectionEventGuidSource internal constructor(
    private val uuidUtils: UuidGenerator,
    private val systemWrapper: DeviceClock
) : SafeBrowsingService {

    /**
     * Holds at most 2500 urls. Least recently used entries are evicted first, and an evicted url
     * gets a new guid on its next check.
     */
    private val cache: LruCache<String, URLDetectionEventGuidCacheData> = LruCache(GUID_CACHE_SIZE)

    private var listener: ErrorListener? = null

    private val logger = LoggerFactory.getLogger(UrlDetectionEventGuidSource::class.java)

    private companion object {
        private const val GUID_CACHE_SIZE = 2500 //Maximum number of entries that can cached.
        // 8 * 60 * 60 * 1000 = 28,800,000 ms.
        private const val GUID_CACHE_EXPIRATION : Long = 8 * 60 * 60 * 1000   //8 hours in milliseconds
    }

    internal constructor() : this(
            Components.from(AndroidComponent::class.java).uuidUtils(),
            Components.from(AndroidComponent::class.java).systemWrapper())

    /**
     * Only the single listener from setListener is told, through onError, and it receives the url
     * rather than the guid.
     */
    private fun notifyListeners(url: String) {
        logger.debug("[URLDetectionEventGuidSource] Updating Listeners")

        //notify the registered listener about the new event guid for this url.
        this.listener?.onError(url)
    }

    //Checks if the url is present in the cache or not. Returns Url DetectionEventGuid
    public override fun checkUrl(url: String, useCache: Boolean): String {
        val eventGuid: String
        // Bypassing the cache returns a fresh guid on every call, without storing it or notifying
        // the listener.
        if (!useCache) {//Don't check the cache
            logger.debug("[URLDetectionEventGuidSource] Not checking the cache")
            eventGuid = uuidUtils.generateUuid()
        } else {
            //check if this url is cached or not.
            val isCacheExpired = isCacheExpired(url)
            // true covers both a missing entry and one older than GUID_CACHE_EXPIRATION.
            when (isCacheExpired) {
                //Entry doesn't exist in cache or is expired.
                true -> {
                    logger.debug("[URLDetectionEventGuidSource] Event Guid for the url {} in the cache is expired or not present, generating a new one", url)
                    //create a new eventguid.
                    eventGuid = uuidUtils.generateUuid()
                    //store the newly created eventguid and url in the cache
                    cacheEventGuid(url, eventGuid)
                    //notify the listeners
                    notifyListeners(url)
                }
                //Event Guid exists in the cache.
                false -> {
                    logger.debug("[URLDetectionEventGuidSource] Returning cached Event Guid for the url {}" , url)
                    eventGuid = cache.get(url).eventGuid
                }
            }
        }
        return eventGuid
    }

    open fun isCacheExpired(url : String) : Boolean {
        //Check if the entry already exists or not
        val entryForUrl: URLDetectionEventGuidCacheData = cache.get(url) ?: return true
        var isExpired: Boolean = true

        // The window is inclusive. An entry cached at 1,000 is still fresh at 28,801,000 and
        // expired at 28,801,001.
        if ((entryForUrl.timestamp + GUID_CACHE_EXPIRATION) >= systemWrapper.wallClockMillis) {
            isExpired = false
        }

        return isExpired
    }

    override fun setListener(urlDetectionEventGuidUpdateListener: ErrorListener?) {
        logger.debug("[URLDetectionEventGuidSource] Listener registered")
        // Replaces any earlier listener; only one is held at a time.
        this.listener = urlDetectionEventGuidUpdateListener
    }

    override fun reset() {
        logger.debug("[URLDetectionEventGuidSource] Listener unregistered")
        // Only the listener is dropped; cached guids remain.
        this.listener = null
    }

    internal fun cacheEventGuid(url: String, newEventGuid: String) {
        // Overwrites any entry for the url and restarts its expiry window from now.
        cache.put(url, URLDetectionEventGuidCacheData(newEventGuid, systemWrapper.wallClockMillis))
    }

}
