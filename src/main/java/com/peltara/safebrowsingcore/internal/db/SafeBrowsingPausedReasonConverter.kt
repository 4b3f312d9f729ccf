/*
 * Converts paused-reason types and duration lists to and from the text kept in their columns. A
 * reason is stored as its enum text and read back with valueOf. Durations are stored as
 * comma-separated whole seconds, and malformed entries are dropped and logged so they do not fail
 * the read.
 */
package com.peltara.safebrowsingcore.internal.db

import androidx.room.TypeConverter
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import metrics.SafeBrowsingPausedReason.SafeBrowsingPausedReasonType

internal object SafeBrowsingPausedReasonConverter {
    @TypeConverter
    @JvmStatic
    fun parseReasonType(pausedReasonType: String): SafeBrowsingPausedReasonType {
        // valueOf throws IllegalArgumentException unless the stored text exactly matches a
        // constant name.
        return SafeBrowsingPausedReasonType.valueOf(pausedReasonType)
    }

    @TypeConverter
    @JvmStatic
    fun parseDurations(pausedDurationsStr: String): SafeBrowsingPausedDurations {
        val pausedDurations = mutableListOf<Long>()

        pausedDurationsStr.split(",").forEach {
            try {
                // Empty pieces are skipped, so an empty column gives an empty list, and "30,,45"
                // gives [30, 45].
                if (it.isNotEmpty()) {
                    pausedDurations.add(it.toLong())
                }
            } catch (exception: NumberFormatException) {
                // The bad entry is dropped and parsing continues, so "30,x,45" gives [30, 45].
                logger.warn("{} Cannot convert store duration: {}", TAG_LOG, exception)
            }
        }

        return SafeBrowsingPausedDurations(pausedDurationListInSeconds = pausedDurations)
    }

    @TypeConverter
    @JvmStatic
    fun toReasonString(safeBrowsingPausedReasonType: SafeBrowsingPausedReasonType): String {
        return safeBrowsingPausedReasonType.toString()
    }

    @TypeConverter
    @JvmStatic
    fun toDurationString(pausedDurations: SafeBrowsingPausedDurations): String {
        // Produces the format parseDurations reads back: [30, 45] becomes "30,45", and an empty
        // list becomes empty text.
        return pausedDurations.pausedDurationListInSeconds.joinToString(",")
    }

    private val logger: Logger = LoggerFactory.getLogger(SafeBrowsingPausedReasonConverter::class.java)

    private const val TAG_LOG = "[SBPRConverter]"
}
