/*
 * Contract exposing the current sync mode and an enabled check for each mode.
 */
package com.peltara.rootdetection

interface SyncModeProvider {
    enum class SyncMode { STREAMING, SNAPSHOT }

    val syncMode: SyncMode

    fun isStreamingEnabled(): Boolean

    fun isSnapshotEnabled(): Boolean
}
