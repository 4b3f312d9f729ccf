/*
 * Obtains APK checksums of an installed package through PackageManager.requestChecksums and keeps
 * only entries of type 4. Both public methods go through fetchSignatures, which turns the
 * asynchronous callback into a blocking CompletableFuture. getChecksum keeps the base APK entry,
 * and getChecksumsByName keeps split entries paired with their split names.
 */
package com.peltara.androidcommons.util

import android.content.pm.PackageManager
import android.util.Pair
import android.content.pm.ApkChecksum
import com.peltara.components.ApplicationProvider
import com.peltara.components.Components
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.util.concurrent.CompletableFuture

class PackageChecksums {
    companion object {
        private val logger: Logger = LoggerFactory.getLogger(PackageChecksums::class.java)

        fun getChecksum(packageName: String?): ByteArray? {
            var byteArray: ByteArray? = null
            packageName?.let {
                fetchSignatures(it, false)?.forEach {
                    when {
                        // Only entries without a split name match; if several match, the last one
                        // overwrites the earlier ones, and with none the result stays null.
                        it.type == 4 && it.splitName == null -> byteArray = it.value
                    }
                }
            }

            return byteArray
        }

        /**
         * A null name or failed fetch yields an empty list, never null.
         */
        fun getChecksumsByName(packageName: String?): List<Pair<String, ByteArray>> {
            val list = ArrayList<Pair<String, ByteArray>>()

            packageName?.let {
                fetchSignatures(it, true)?.forEach {
                    when {
                        it.type == 4 && it.splitName != null -> list.add(Pair(it.splitName, it.value))
                    }
                }
            }

            return list
        }

        private fun fetchSignatures(packageName: String, includeObbFiles: Boolean): Array<ApkChecksum>? {
            return try {
                val context = Components.getComponent(ApplicationProvider::class.java).application
                val checksums = CompletableFuture<Array<ApkChecksum>>()
                // The boolean goes to the platform's include-splits parameter; the callback
                // completes the future with the result list copied into an array.
                context.packageManager.requestChecksums(
                    packageName,
                    includeObbFiles,
                    4,
                    PackageManager.TRUST_ALL
                ) { result -> checksums.complete(result.toTypedArray()) }
                // get() blocks the calling thread until the platform callback has completed the
                // future.
                checksums.get()
            } catch (e: IllegalArgumentException) {
                logger.error("IllegalArgumentException while calculating checksum for package: $packageName")
                null
            } catch (e: PackageManager.NameNotFoundException) {
                logger.error("$packageName NameNotFoundException ")
                null
            }
        }
    }
}
