package com.peltara.crash.reporting;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The trail of recent log lines that goes with a crash report. It keeps the last 100 lines.
 */
public final class AppLogger {
    private static final int MAX_LINES = 100;
    private static final AppLogger INSTANCE = new AppLogger();

    private final Deque<String> lines = new ArrayDeque<>();

    private AppLogger() {
    }

    public static AppLogger getInstance() {
        return INSTANCE;
    }

    public synchronized void log(String line) {
        if (lines.size() == MAX_LINES) {
            lines.removeFirst();
        }
        lines.addLast(line);
    }
}
