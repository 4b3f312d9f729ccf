/*
 * Reads signing data and checksum bytes for a package and caches each on first use. Signatures
 * become digests of each X.509 certificate's signature bytes, and the caught failures are logged
 * and give an empty array. Both getters return copies of the cached arrays, so callers cannot
 * change what is cached.
 */
package com.peltara.apk

import android.content.pm.Signature
import com.peltara.androidcommons.util.PackageChecksums
import com.peltara.clock.util.DigestUtil
import com.peltara.scan.util.LogSanitizer
import org.slf4j.LoggerFactory
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertPathBuilderException
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

class ApkFileManager {

    /**
     * Filled by the first readPackageBytes call that gets a non-null checksum; it stays null
     * otherwise, so a null result is fetched again on the next call.
     */
    private var cachedPackageBytes: ByteArray? = null
    /**
     * Set on the first getSignatures call and never reset, so later calls return it whatever
     * package or signatures they pass.
     */
    private var cachedSignatures: Array<ByteArray>? = null
    private val logger = LoggerFactory.getLogger(ApkFileManager::class.java)

    @Throws(CertificateException::class)
    private fun extractSignatures(packageName: String, signatures: Array<Signature>?): Array<ByteArray> {
        // Null signatures skip straight to the empty result.
        if (signatures != null) {
            try {
                val hashes = arrayOfNulls<ByteArray>(signatures.size)
                val cf = CertificateFactory.getInstance("X.509")

                for (i in signatures.indices) {
                    val cert = cf.generateCertificate(ByteArrayInputStream(signatures[i].toByteArray())) as X509Certificate
                    // Each slot gets a digest of the certificate's signature bytes, not of the
                    // whole certificate encoding.
                    hashes[i] = DigestUtil.digest(cert.signature)
                }

                // The loop fills every index, so no null slot is left by the time of this cast.
                @Suppress("UNCHECKED_CAST")
                return hashes as Array<ByteArray>
            } catch (e: CertPathBuilderException) {
                // Cannot validate certificates. Bad.
                logger.error("Could not process signatures on {} because the certificate could not be accessed", LogSanitizer.sanitizeString(packageName), e)
            } catch (e: SecurityException) {
                // Cannot validate certificates. Bad.
                logger.error("Could not process signatures on {} because the signature could not be accessed", LogSanitizer.sanitizeString(packageName), e)
            } catch (e: FileNotFoundException) {
                // Cannot validate certificates. Bad.
                logger.error("Could not process signatures on {} because the signature could not be found", LogSanitizer.sanitizeString(packageName), e)
            } catch (e: NoSuchAlgorithmException) {
                // Cannot validate certificates. Bad.
                logger.error("Could not process signatures on {} because no such hash algorithm", LogSanitizer.sanitizeString(packageName), e)
            } catch (e: IOException) {
                // Cannot validate certificates. Bad.
                logger.error("Could not process signatures on {} because there was a problem with io", LogSanitizer.sanitizeString(packageName), e)
            }
        }

        // Reached on null input or any caught exception; an empty array is non-null, so
        // getSignatures caches it too.
        return emptyArray()
    }

    fun readPackageBytes(packageName: String, apkPath: String): ByteArray? {
        if (cachedPackageBytes == null) {
            cachedPackageBytes = PackageChecksums.getChecksum(packageName)
        }

        return cachedPackageBytes?.clone()
    }

    fun getSignatures(packageName: String, signatures: Array<Signature>?): Array<ByteArray> {
        if (cachedSignatures == null) {
            cachedSignatures = extractSignatures(packageName, signatures)
        }

        return cachedSignatures?.clone()!!
    }

    fun isApkReadable(apkPath: String): Boolean {
        return File(apkPath).canRead()
    }

}
