package com.peltara.attsb.provisioning.data.version;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a version string such as "5.2.1" or "5.2.1-1234 (release)" into a Version named by its
 * dotted number.
 */
public class VersionConverter {

    private static final Pattern VERSION_NUMBER = Pattern.compile("\\d+(\\.\\d+)*");

    public VersionConverter() {
    }

    /**
     * A null or number-less string gives a Version with a null name.
     */
    public Version parse(String version) {
        if (version == null) {
            return new Version(null);
        }
        Matcher matcher = VERSION_NUMBER.matcher(version);
        return new Version(matcher.find() ? matcher.group() : null);
    }
}
