/*
 * Pairs an event GUID with the wall-clock time, in milliseconds, at which it was cached.
 */
package com.peltara.safebrowsingcore.internal

data class URLDetectionEventGuidCacheData
internal constructor(val eventGuid: String, val timestamp: Long)
