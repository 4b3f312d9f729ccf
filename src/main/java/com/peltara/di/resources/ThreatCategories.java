package com.peltara.di.resources;

import com.peltara.R;

/**
 * Color resources of the threat categories, as the notifications show them.
 */
public final class ThreatCategories {
    public static final int malware = R.color.malware;

    private ThreatCategories() {
    }
}
