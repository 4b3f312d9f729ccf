/*
 * Contract for an APK that exposes signatures, readability, a name and a scanner.
 */
package com.peltara.apk

import com.peltara.scan.apk.file.scanner.ApkScanner
import java.io.IOException

interface ScannableApk {
    val signatures: Array<ByteArray>
    val isReadable: Boolean
    @get:Throws(IOException::class)
    val scanner: ApkScanner
    fun close()
    val name: String
}
