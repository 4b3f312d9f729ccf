/*
 * Holds the path and context parsed from one native scan line. Equality and hashing use both
 * fields together, so two results match only when path and context are both equal.
 */
package com.peltara.rootdetectioncore.internal.pidscandetection

internal class PidScanMagiskDetectionResult internal constructor(
        val path: String,
        val context: String)
{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PidScanMagiskDetectionResult) return false

        if (path != other.path) return false
        if (context != other.context) return false

        return true
    }

    override fun hashCode(): Int {
        var result = path.hashCode()
        result = 31 * result + context.hashCode()
        return result
    }

    override fun toString(): String = "PidScanMagiskDetectionResult(path=$path, context=$context)"
}
