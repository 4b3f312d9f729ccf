package com.peltara.core.resources;

import com.peltara.R;

/**
 * Ids of the integer resources read through this class. Each one is the aapt R value of the
 * same name, so it is a compile-time constant.
 */
public final class SettingsStringIds {

    public static final int security_section = R.integer.security_section;

    private SettingsStringIds() {
    }
}
