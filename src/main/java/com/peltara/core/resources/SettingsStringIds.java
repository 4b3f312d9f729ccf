package com.peltara.core.resources;

import com.peltara.R;

/**
 * Ids of the settings screen's resources read through this class (the aapt R values of the same
 * names).
 */
public final class SettingsStringIds {

    /** The position of the security section on the settings screen (an integer resource). */
    public static final int security_section = R.integer.security_section;

    private SettingsStringIds() {
    }
}
