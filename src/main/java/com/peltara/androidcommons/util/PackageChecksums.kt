package com.peltara.androidcommons.util

import android.content.pm.PackageManager
import android.util.Pair
import b.i.j.a_2
import b.i.j.b_2
import com.peltara.components.ApplicationProvider
import com.peltara.components.Components
import com.peltara.shaded.slf4j.Logger
import com.peltara.shaded.slf4j.LoggerFactory
import java.util.concurrent.Executors

class PackageChecksums {
    companion object {
        private val logger: Logger = LoggerFactory.getLogger(PackageChecksums::class.java)

        /**
         * Returns the value of the last matching unnamed entry. Returns null for a null
         * packageName, a failed lookup, or no match.
         */
        fun getChecksum(packageName: String?): ByteArray? {
            var byteArray: ByteArray? = null
            packageName?.let {
                fetchSignatures(it, false)?.forEach {
                    when {
                        it.b() == 4 && it.a() == null -> byteArray = it.c()
                    }
                }
            }

            return byteArray
        }

        /**
         * Collects every matching entry that carries a name, in the order returned. Returns an
         * empty list for a null packageName or a failed lookup.
         */
        fun getChecksumsByName(packageName: String?): List<Pair<String, ByteArray>> {
            val list = ArrayList<Pair<String, ByteArray>>()

            packageName?.let {
                fetchSignatures(it, true)?.forEach {
                    when {
                        it.b() == 4 && it.a() != null -> list.add(Pair(it.a(), it.c()))
                    }
                }
            }

            return list
        }

        /**
         * Only IllegalArgumentException and NameNotFoundException become null here; any other
         * exception reaches the caller.
         */
        private fun fetchSignatures(packageName: String, includeObbFiles: Boolean): Array<a_2>? {
            return try {
                val context = Components.getComponent(ApplicationProvider::class.java).application()
                // A null b_2.a is passed on as an empty list.
                b_2.a(
                    context,
                    packageName,
                    includeObbFiles,
                    4,
                    b_2.a ?: emptyList(),
                    Executors.newSingleThreadExecutor()
                ).get()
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
