package com.peltara.mounts.util;

import com.peltara.scan.util.LogSanitizer;

import org.slf4j.Logger;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

/**
 * Path helpers for the mount scan and the file system monitor.
 */
public final class PathUtils {

    private PathUtils() {
    }

    public static String canonicalPath(File file) throws IOException {
        return file.getCanonicalPath();
    }

    public static File canonicalize(File file) throws IOException {
        return file.getCanonicalFile();
    }

    /**
     * @return the number of names in the path, so "/storage/emulated/0" has depth 3
     */
    public static int depthOf(String path) {
        int depth = 0;
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                depth++;
            }
        }
        return depth;
    }

    /**
     * @return whether the line of /proc/mounts has the device, mount point, type and options
     */
    public static boolean isMountLine(String line) {
        return line != null && line.split(" ").length >= 4;
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // nothing to do
            }
        }
    }

    /**
     * The path as it may be logged: in full only when the logger writes debug output.
     */
    public static String sanitizeForLog(Logger logger, String path) {
        return logger.isDebugEnabled() ? path : LogSanitizer.sanitizeString(path);
    }
}
