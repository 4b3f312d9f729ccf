package app.logging;

import android.util.Log;

/**
 * Log calls of the VPN code, each with a tag and a message. Debug, info and plain log messages are
 * written only while {@link #verbose} is on (set from the VPN SDK's debug logging setting);
 * warnings and errors always are.
 */
public final class VpnLog {
    /** Turns on debug, info and plain log messages. */
    public static volatile boolean verbose;

    private VpnLog() {
    }

    public static void debug(String tag, String message) {
        if (verbose) {
            Log.d(tag, message);
        }
    }

    public static void info(String tag, String message) {
        if (verbose) {
            Log.i(tag, message);
        }
    }

    public static void log(String tag, String message) {
        if (verbose) {
            Log.v(tag, message);
        }
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
