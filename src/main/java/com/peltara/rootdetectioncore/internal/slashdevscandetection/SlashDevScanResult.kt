package com.peltara.rootdetectioncore.internal.slashdevscandetection

/**
 * A /dev entry the native scan found: its path and SELinux context.
 */
data class SlashDevScanResult(val path: String, val context: String)
