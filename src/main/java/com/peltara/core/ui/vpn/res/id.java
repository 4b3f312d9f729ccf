package com.peltara.core.ui.vpn.res;

import com.peltara.R;

/**
 * Ids of the view id resources read through this class. Each one is the aapt R value of the
 * same name, so it is a compile-time constant.
 */
public final class id {

    public static final int basic_activity_frame = R.id.basic_activity_frame;

    private id() {
    }
}
