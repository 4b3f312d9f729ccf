/*
 * Holds the pause durations, in seconds, that are stored together as one column value.
 */
package com.peltara.safebrowsingcore.internal.db

data class SafeBrowsingPausedDurations(
    val pausedDurationListInSeconds: List<Long>
)
