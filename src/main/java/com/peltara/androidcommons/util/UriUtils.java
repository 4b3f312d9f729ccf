package com.peltara.androidcommons.util;

import java.io.File;

public final class UriUtils {
    public static String packageUri(String packageName) {
        return "package://" + packageName;
    }

    public static String fileUri(String absoluteFilePath) {
        return "file://" + absoluteFilePath;
    }

    public static String extractPath(String uri) {
        if (isPackageUri(uri) || isFileUri(uri) || isSmsUri(uri)) {
            int index = uri.indexOf("://");
            if (index != -1) {
                return uri.substring(index + 3);
            }
        }
        return null;
    }

    public static String getFileName(String absolutePath) {
        if (absolutePath != null) {
            // Splits on the platform separator; a null path or a path without a separator is
            // returned unchanged.
            int lastIndex = absolutePath.lastIndexOf(File.separatorChar);
            if (lastIndex > -1) {
                absolutePath = absolutePath.substring(lastIndex + 1);
            }
        }
        return absolutePath;
    }

    public static boolean isPackageUri(String uri) {
        return uri != null && uri.startsWith("package://");
    }

    public static boolean isFileUri(String uri) {
        return uri != null && uri.startsWith("file://");
    }

    public static boolean isSmsUri(String uri) {
        return uri != null && uri.startsWith("sms://");
    }

    public static String manifestUri(long manifestVersion) {
        return "manifest://" + manifestVersion;
    }
}
