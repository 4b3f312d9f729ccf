package com.peltara.features.security.safebrowsing.resources;

import com.peltara.R;

/**
 * Ids of the string resources read through this class. Each one is the aapt R value of the
 * same name, so it is a compile-time constant.
 */
public final class SafeBrowsingStrings {

    public static final int safe_browsing_channel_description = R.string.safe_browsing_channel_description;
    public static final int safe_browsing_channel_name = R.string.safe_browsing_channel_name;

    private SafeBrowsingStrings() {
    }
}
