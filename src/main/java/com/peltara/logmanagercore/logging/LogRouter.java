/*
 * Routes each log call to up to three sinks: Android logcat, a bounded queue of java.util.logging
 * records, and crash reporting through ExceptionReporter. Every setting is a static volatile flag
 * or level set through a package-private setter, so routing reads the latest values without
 * locking. Turning the queue on starts ProvisioningStateAnnouncementType with the shared queue and
 * a file handler that is created lazily. A throwable equal to SilentException.instance skips the
 * normal sinks and goes to AppLogger. When the tag option is on, each message gets a prefix with
 * the caller's class, method and line, found by searching the current stack.
 */
package com.peltara.logmanagercore.logging;

import android.util.Log;

import com.peltara.clock.util.StringUtil;
import com.peltara.crash.reporting.AppLogger;
import com.peltara.app.log.SilentException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 * a centralized helper for logging, which uses a blocking
 * queue to write records to log file
 */
public class LogRouter {
    private static final Logger logger = LoggerFactory.getLogger(LogRouter.class);

    /**
     * Created on the first start and kept, so a later restart reuses the same handler.
     */
    private static LogFileHandler fileLogger;

    /**
     * Capacity is 10000 records. enqueueLogRecord uses offer, so once the queue is full new
     * records are dropped and the calling thread never blocks.
     */
    private static final BlockingQueue<LogRecord> queue = new LinkedBlockingQueue<>(10000);
    /**
     * Fifty-one spaces, which callerTag uses to pad short caller prefixes to a width of 51
     * characters.
     */
    private static final String padding = StringUtil.repeat(' ', 51);

    // defaults to errors only, configurable
    private static volatile int logcatLevel = Log.ERROR;

    // defaults to errors only, configurable
    private static volatile int queueLevel = Log.ERROR;

    private static volatile boolean logcatEnabled = false;
    private static volatile boolean queueEnabled = false;

    private static volatile boolean crashReporting = false;
    private static volatile boolean useLookoutTag = false;
    private static volatile boolean remoteLogging = false;

    private static volatile boolean debugTrace = false;

    /**
     * Class names whose frames are removed from the top of reported stack traces. The set is only
     * written in the static block below and is read by filterIgnoredFrames.
     */
    private static final Set<String> ignoredClasses = new HashSet<String>();

    static {
        // Both the adapter and this class are registered, so a crash report starts at the first
        // frame outside this logging layer.
        ignoreClass(LogRouterLoggerAdapter.class.getName());
        ignoreClass(LogRouter.class.getName());
    }

    private static void ignoreClass(String name) {
        ignoredClasses.add(name);
    }

    static void setQueueEnabled(boolean value) {
        queueEnabled = value;
        // Only turning the queue on starts the consumer. Turning it off just stops new records
        // from being added; this setter never stops anything already started.
        if (queueEnabled) {
            startFileLogger();
        }
    }

    static void setRemoteLogging(boolean value) {
        remoteLogging = value;
    }

    static void setDebugTrace(boolean value) {
        debugTrace = value;
    }

    static void setLogcatEnabled(boolean value) {
        logcatEnabled = value;
    }

    static void setUseLookoutTag(boolean value) {
        useLookoutTag = value;
    }

    /**
     * Lets callers skip building a message that logcat would drop. It checks only the logcat flag
     * and level, not the queue or crash reporting.
     */
    public static boolean isLogcatLoggable(int level) {
        return shouldLogToLogcat(level);
    }

    static void setQueueLevel(int level) {
        queueLevel = level;
    }

    static void setLogcatLevel(int level) {
        logcatLevel = level;
    }

    public static void log(int level, String tag, String msg) {
        log(level, tag, msg, null);
    }

    static boolean getUseLookoutTag() {
        return useLookoutTag;
    }

    /**
     * synchronized so that the isRunning check and the start happen together when enable calls
     * arrive at the same time.
     */
    private static synchronized void startFileLogger() {
        if (!ProvisioningStateAnnouncementType.isRunning()) {
            try {
                if (fileLogger == null) {
                    fileLogger = new LogFileHandlerFactory().createFileHandler();
                }

                ProvisioningStateAnnouncementType.start(queue, fileLogger);
            } catch (IOException e) {
                // If handler creation fails, the error is logged, queueEnabled stays true and no
                // consumer is started.
                logger.error("Unable to create file logger", e);
            }
        }
    }

    private static boolean shouldLogToQueue(int level) {
        // Levels follow the android.util.Log order, from VERBOSE lowest to ASSERT highest. For
        // example, with queueLevel set to WARN, WARN and ERROR pass but INFO does not.
        return queueEnabled && level >= queueLevel;
    }

    private static boolean shouldLogToLogcat(int level) {
        return logcatEnabled && level >= logcatLevel;
    }

    public static void log(int level, String tag, String msg, Throwable t) {
        if (getUseLookoutTag()) {
            // The prefix is added before any sink sees the message, so every sink gets the
            // prefixed text. Passing -1 makes findCallerFrame use its stack search.
            msg = callerTag(-1) + msg;
            tag = "Lookout";
        }

        // The silent marker goes only to AppLogger, and to logcat when enabled. It is never queued
        // or reported as a crash.
        if (isIgnoredThrowable(t)) {
            logToAdapter(level, tag, msg, t);
            return;
        }

        if (shouldLogToLogcat(level)) {
            logToLogcat(level, tag, msg, t);
        }

        if (shouldLogToQueue(level)) {
            enqueueLogRecord(level, tag, msg, t);
        }

        // Crash reporting does not depend on logcat or the queue; it needs only crashReporting and
        // a level of exactly ERROR.
        if (shouldReportCrash(level)) {
            reportException(level, tag, msg, t);
        }
    }

    static boolean getDebugTrace() {
        return debugTrace;
    }

    private static void reportException(int level, String tag, String msg, Throwable t) {
        if (t == null) {
            // Wrapping means the report always carries the message, with any original throwable
            // kept as its cause.
            t = new Exception(msg);
        } else {
            t = new Exception(msg, t);
        }
        // The new exception's trace starts inside this class (reportException, log, then possibly
        // the adapter). Removing those leading frames makes the report start at the real caller.
        t.setStackTrace(filterIgnoredFrames(t.getStackTrace()));
        ExceptionReporter.report(t);
    }

    private static void logToLogcat(int level, String tag, String msg, Throwable t) {
        if (t != null) {
            // Log.println takes no throwable, so the stack trace text is added to the message
            // itself.
            msg += ": " + Log.getStackTraceString(t);
        }

        Log.println(level, tag, msg);
    }

    private static void logToAdapter(int level, String tag, String msg, Throwable t) {
        String prefixed = msg;
        // Only WARN and INFO get a prefix; every other level passes the message unchanged.
        if (level == Log.WARN) {
            prefixed = "Warn: " + msg;
        } else if (level == Log.INFO) {
            prefixed = "Info: " + msg;
        }

        AppLogger.getInstance().log(prefixed);

        if (shouldLogToLogcat(level)) {
            // null is passed so that the silent marker's stack trace is not printed to logcat.
            logToLogcat(level, tag, msg, null);
        }
    }

    private static String callerTag(int level) {
        try {
            StackTraceElement frame = findCallerFrame(level);

            String className = frame.getClassName();

            // Keeps only the simple class name, so com.example.Foo becomes Foo. For a nested
            // class, the $ part remains.
            int ix = className.lastIndexOf('.');

            if (ix != -1) {
                className = className.substring(ix + 1);
            }

            String result = "[" + className + "." + frame.getMethodName() + ":" + frame.getLineNumber() + "] ";

            // For example, "[Foo.bar:12] " is 13 characters, so 38 spaces are added to reach 51.
            // Results of 51 or more characters are left as they are.
            if (result.length() < 51) {
                result += padding.substring(0, 51 - result.length());
            }

            return result;
        } catch (Exception ex) {
            // Any exception while reading the stack gives a single space, so the log call still
            // goes ahead.
            return " ";
        }
    }

    private static boolean shouldReportCrash(int level) {
        return crashReporting && level == Log.ERROR;
    }

    private static void enqueueLogRecord(int level, String tag, String msg, Throwable t) {
        if (t != null) {
            msg += ": " + Log.getStackTraceString(t);
        }

        // The stack trace is already part of msg, so the record carries the full text and no
        // thrown object.
        LogRecord rec = new LogRecord(toJulLevel(level), msg);

        // offer returns false at once when the queue already holds 10000 records. The record is
        // then lost, and only an info message is logged.
        if (!queue.offer(rec)) {
            logger.info("Adding to log file queue failed");
        }
    }

    /**
     * Maps an Android log level as defined in {@link android.util.Log} to a java.util.logging
     * log level.
     */
    private static Level toJulLevel(int level) {
        // Stays null for any level not listed below.
        Level lvl = null;

        // Both ERROR and ASSERT become SEVERE, so the file cannot tell them apart.
        switch (level) {
            case Log.VERBOSE:
                lvl = Level.FINEST;
                break;
            case Log.DEBUG:
                lvl = Level.FINE;
                break;
            case Log.INFO:
                lvl = Level.INFO;
                break;
            case Log.WARN:
                lvl = Level.WARNING;
                break;
            case Log.ERROR:
            case Log.ASSERT:
                lvl = Level.SEVERE;
                break;
        }

        return lvl;
    }

    static boolean getRemoteLogging() {
        return remoteLogging;
    }

    static void setCrashReporting(boolean value) {
        crashReporting = value;
    }

    private static boolean isIgnoredThrowable(Throwable t) {
        return SilentException.instance.equals(t);
    }

    private static StackTraceElement[] filterIgnoredFrames(StackTraceElement[] original) {
        // Returns at the first frame whose class is not ignored: the same array if that is frame
        // 0, otherwise a copy from that frame on. If every frame is ignored, the whole array is
        // returned unchanged.
        for (int i = 0; i < original.length; i++) {
            if (!ignoredClasses.contains(original[i].getClassName())) {
                if (i == 0) {
                    return original;
                } else {
                    StackTraceElement[] clone = new StackTraceElement[original.length - i];

                    // For example, with 5 frames where the first 2 are ignored, i is 2 and the
                    // copy holds original[2] through original[4].
                    System.arraycopy(original, i, clone, 0, clone.length);

                    return clone;
                }
            }
        }

        return original;
    }


    private static StackTraceElement findCallerFrame(int level) {
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();

        // A non-negative level indexes the stack directly. callerTag always passes -1, so its
        // calls use the search below.
        if (level >= 0 && level < trace.length) {
            return trace[level];
        }

        //
        // guess the proper stack frame, we want:
        //
        //    callerClass:callerMethod
        //
        // since we are likely in the foo method of the
        // class LogRouter, but being represented by an sl4j
        // interface on some adapter implementation, the frames
        // should be somewhat like
        //
        //    [0] LogRouter.java : foo (this method)
        //    [1] Slf4JAdapterImplementation.java : bar
        //    [2] Slf4J.java (interface) : bar
        //    [3] callerClass.java : callerMethod
        //
        // this is not universal, since anyone at any point can directly
        // call LogRouter, meaning having the above sl4j frames is
        // not necessarily true.
        //

        boolean foundRouter = false;
        boolean foundSlf4j = false;
        boolean foundCommonsLoggingWrapper = false;


        // Skip to the first LogRouter frame, then to the next LogRouterLoggerAdapter frame, then past at most one
        // frame whose class contains LookoutLoggerAdapterWrapper. The frame after that is returned
        // as the caller.
        for (StackTraceElement e : trace) {
            // The search first needs a LogRouter frame, usually this method itself, and then a
            // LogRouterLoggerAdapter frame. If no adapter frame follows, the loop ends without
            // returning and the fallback trace[0] is used.
            if (!foundRouter) {
                if (LogRouter.class.getName().equals(e.getClassName())) {
                    foundRouter = true;
                }
            } else if (!foundSlf4j) {
                if (LogRouterLoggerAdapter.class.getName().equals(e.getClassName())) {
                    foundSlf4j = true;
                }
            } else if (!foundCommonsLoggingWrapper) {
                // This is a substring match, so any class whose name contains the text counts. At
                // most one such frame is skipped before the next frame is returned.
                if (e.getClassName().contains("LookoutLoggerAdapterWrapper")) {
                    foundCommonsLoggingWrapper = true;
                } else {
                    return e;
                }
            } else {
                return e;
            }
        }

        // if we could not find the sl4j adapter, than someone is
        // probably calling this method directly, in which case
        // we can return the current top of a stack trace
        return trace[0];
    }
}
