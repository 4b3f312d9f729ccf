package com.peltara.appcoreui.resources;

import com.peltara.R;

/**
 * Ids of the integer resources read through this class. Each one is the aapt R value of the
 * same name, so it is a compile-time constant.
 */
public final class IntegerIds {

    public static final int notification_section = R.integer.notification_section;

    private IntegerIds() {
    }
}
