package com.peltara.h.a.manifest;

/**
 * Element names of the components declared under the application element.
 */
public enum ManifestTag {
    ACTIVITY("activity"),
    ACTIVITY_ALIAS("activity-alias"),
    RECEIVER("receiver"),
    SERVICE("service"),
    PROVIDER("provider");

    private final String name;

    ManifestTag(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
