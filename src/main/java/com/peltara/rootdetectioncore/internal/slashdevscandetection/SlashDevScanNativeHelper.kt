package com.peltara.rootdetectioncore.internal.slashdevscandetection

/**
 * The /dev scan is done by the native "root" library that RootDetectionManager loads; it answers
 * "<path>|<context>" for an entry that marks Magisk, or null. Without the library nothing is
 * reported.
 */
class SlashDevScanNativeHelper {

    fun scan(): SlashDevScanResult? {
        val output = try {
            nativeScan()
        } catch (e: UnsatisfiedLinkError) {
            null
        } ?: return null
        val separator = output.indexOf('|')
        return if (separator < 0) SlashDevScanResult(output, "")
        else SlashDevScanResult(output.substring(0, separator), output.substring(separator + 1))
    }

    private external fun nativeScan(): String?
}
