package com.peltara.logmanagercore.logging;

import android.util.Log;

import com.peltara.crash.reporting.AppLogger;

/**
 * Reports an error-level log call for the crash reports: it is kept in the {@link AppLogger}
 * trail that goes with them.
 */
final class ExceptionReporter {

    private ExceptionReporter() {
    }

    static void report(Throwable t) {
        AppLogger.getInstance().log("Exception: " + Log.getStackTraceString(t));
    }
}
