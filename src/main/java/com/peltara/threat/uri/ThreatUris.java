/*
 * Holds the base URIs for OS, network and config threats and the prefix tests that
 * ThreatDatabase.getThreat uses to choose a table.
 */
package com.peltara.threat.uri;

import android.net.Uri;

import com.peltara.androidcommons.util.UriUtils;

import org.apache.commons.lang3.StringUtils;

/**
 * Utility class for working with URIs.
 */
public final class ThreatUris {

    public static final Uri OS_URI = new Uri.Builder().scheme("devices").authority("com.peltara.enterprise").appendPath("threats").appendPath("os").build();
    public static final Uri NETWORK_URI = new Uri.Builder().scheme("devices").authority("com.peltara.enterprise").appendPath("threats").appendPath("network").build();
    public static final Uri CONFIG_URI = new Uri.Builder().scheme("devices").authority("com.peltara.enterprise").appendPath("threats").appendPath("config").build();

    public static boolean isValidUri(String suspicious) {
        // Package URIs have no prefix of their own here, and the decision is left to
        // UriUtils.isPackageUri.
        return UriUtils.isPackageUri(suspicious);
    }

    public static boolean isConfigUri(String suspicious) {
        // Null or blank input returns false without calling startsWith, and any string that begins
        // with the config base URI counts as a match.
        return !StringUtils.isBlank(suspicious) && suspicious.startsWith(CONFIG_URI.toString());
    }

    public static boolean isNetworkUri(String suspicious) {
        return !StringUtils.isBlank(suspicious) && suspicious.startsWith(NETWORK_URI.toString());
    }

    public static boolean isOsUri(String suspicious) {
        return !StringUtils.isBlank(suspicious) && suspicious.startsWith(OS_URI.toString());
    }
}
