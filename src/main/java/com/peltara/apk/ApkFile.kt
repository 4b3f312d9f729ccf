/*
 * Wraps one APK path as a scannable resource whose name, signatures and checksum bytes come from
 * its base package, with reads and caching handed to an ApkFileManager. The scanner is built
 * lazily on first use and given the base package as its resolver.
 */
package com.peltara.apk

import com.peltara.scan.filter.FileResource
import com.peltara.scan.apk.file.scanner.ApkScanner

class ApkFile internal constructor(
        private val path: String,
        val baseApk: ScannableResource,
        private val scannableApkFileManager: ApkFileManager
) : FileResource(path), ScannableApk {

    /**
     * Each ApkFile built this way gets its own manager, so cached results are not shared between
     * files.
     */
    constructor(path: String, parent: ScannableResource) : this(path, parent, ApkFileManager())

    override val signatures: Array<ByteArray>
        get() {
            return scannableApkFileManager.getSignatures(baseApk.packageName, baseApk.packageInfo.signatures)
        }

    override val isReadable: Boolean
        get() {
            return scannableApkFileManager.isApkReadable(path)
        }

    private val lazyScanner = lazy {
        val result = ApkScanner(path)
        result.setResolver(baseApk)
        result
    }

    override val scanner: ApkScanner
        get() {
            return lazyScanner.value
        }

    fun readApkBytes(): ByteArray? {
        return scannableApkFileManager.readPackageBytes(baseApk.packageName, path)
    }

    override fun close() {
        scanner.close()
        super.close()
    }

    override val name: String
        get() {
            return baseApk.packageName
        }
}
