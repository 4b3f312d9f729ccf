package com.peltara.app;

/**
 * Build-wide settings the components read. Debug logging, CPU timing and unredacted logging are on
 * only in debug builds (ComponentSettings.isSecure()).
 */
public class ComponentConfig implements RedactionPolicy, LogConfig, PerfSettings, DebugSettings {
    private final boolean debugBuild;

    public ComponentConfig(boolean debugBuild) {
        this.debugBuild = debugBuild;
    }

    @Override
    public boolean isDebug() {
        return debugBuild;
    }

    /** Whether debug-only diagnostics (scan event tracking) run. */
    public boolean isReady() {
        return debugBuild;
    }

    /** Whether debug-only warnings (e.g. unclosed cursors) are logged. */
    public boolean isEnabled() {
        return debugBuild;
    }

    @Override
    public boolean isDebugLogging() {
        return debugBuild;
    }

    @Override
    public boolean isCpuTimingEnabled() {
        return debugBuild;
    }

    @Override
    public boolean isUnredactedLoggingAllowed() {
        return debugBuild;
    }
}
