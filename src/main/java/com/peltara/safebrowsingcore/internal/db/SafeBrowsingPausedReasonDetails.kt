/*
 * Defines one table row per paused-reason type, keyed by that type, with a count and its duration
 * list kept in a TEXT column.
 */
package com.peltara.safebrowsingcore.internal.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import metrics.SafeBrowsingPausedReason.SafeBrowsingPausedReasonType

@Entity(tableName = "SafeBrowsingPausedReasonDetails")
data class SafeBrowsingPausedReasonDetails(
    @PrimaryKey
    @ColumnInfo(name = "sb_paused_reason_type")
    val sbPausedReasonType: SafeBrowsingPausedReasonType,
    @ColumnInfo(name = "count")
    val count: Int,
    @ColumnInfo(name = "pause_durations_seconds")
    val pauseDurationsSeconds: SafeBrowsingPausedDurations
)
