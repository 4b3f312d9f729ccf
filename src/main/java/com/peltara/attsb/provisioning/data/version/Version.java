package com.peltara.attsb.provisioning.data.version;

/**
 * An app version; its name is the dotted version number.
 */
public final class Version {

    private final String name;

    public Version(String name) {
        this.name = name;
    }

    /**
     * The dotted version number, or null for an unknown version.
     */
    public String getName() {
        return name;
    }
}
