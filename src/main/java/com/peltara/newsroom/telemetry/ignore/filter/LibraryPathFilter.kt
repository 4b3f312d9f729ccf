/*
 * Decides whether library URIs belong to this app and point at the same library, comparing only
 * the parts of their paths that follow the app's package name.
 */
package com.peltara.newsroom.telemetry.ignore.filter

import android.content.Context
import java.net.URI

internal class LibraryPathFilter(private val context: Context) : LibraryFilter {

    override fun matchesAny(libraryUri: URI, librariesList: List<URI>): Boolean {
        return isAppLibrary(libraryUri) && librariesList.any { isSameLibrary(it, libraryUri) }
    }

    override fun isSameLibrary(uri1: URI, uri2: URI): Boolean {
        val (path1, path2) = uri1.path to uri2.path
        val string0 = if (path1.contains(appPackage)) path1 else null
        val string1 = if (string0 != null && path2.contains(appPackage)) path2 else null
        // Both paths must contain the package name, otherwise the result is false.
        return string0 != null && string1 != null && string0.stripPrefix() == string1.stripPrefix()
    }

    private val appPackage: String
        get() = context.packageName

    override fun isAppLibrary(libraryUri: URI) = libraryUri.path.contains(appPackage)

    /**
     * With package com.example.app, "/data/app/com.example.app-1/lib/libx.so" becomes
     * "/lib/libx.so"; if no slash follows the package, the text from the last slash on is kept.
     */
    private fun String.stripPrefix(): String {
        val appPackageOccurrence = indexOf(appPackage)
        val appPathStart = indexOf("/", appPackageOccurrence)
        val libPathStart = lastIndexOf("/")
        return when {
            appPathStart > -1 -> substring(appPathStart)
            libPathStart > -1 -> substring(libPathStart)
            else -> this
        }
    }
}
