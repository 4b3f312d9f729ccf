package com.peltara.app;

/**
 * Build-wide settings the components read. Unredacted logging is allowed only in debug builds
 * (ComponentSettings.isSecure()).
 */
public class ComponentConfig implements RedactionPolicy {
    private final boolean debugBuild;

    public ComponentConfig(boolean debugBuild) {
        this.debugBuild = debugBuild;
    }

    @Override
    public boolean isUnredactedLoggingAllowed() {
        return debugBuild;
    }
}
