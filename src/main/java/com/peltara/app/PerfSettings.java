package com.peltara.app;

/**
 * Performance measurement settings.
 */
public interface PerfSettings {
    /** Whether scans record the CPU time they use. */
    boolean isCpuTimingEnabled();
}
