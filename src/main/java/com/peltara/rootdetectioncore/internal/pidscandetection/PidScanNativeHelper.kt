package com.peltara.rootdetectioncore.internal.pidscandetection

/**
 * The PID scan itself is done by the native "root" library that RootDetectionManager loads: it
 * looks for a process whose SELinux context marks Magisk and reports it as "<path>|<context>".
 * Without the library the scan is reported as unavailable.
 */
class PidScanNativeHelper {

    fun isAvailable(): Boolean = try {
        nativeIsAvailable()
    } catch (e: UnsatisfiedLinkError) {
        false
    }

    /**
     * @return "<path>|<context>" of the detected process, or null when none was found
     */
    fun readOutput(): String? = nativeReadOutput()

    private external fun nativeIsAvailable(): Boolean

    private external fun nativeReadOutput(): String?
}
