package com.peltara.y0.e0.d.vpn;

import com.peltara.R;

/**
 * Ids of the drawable resources read through this class. Each one is the aapt R value of the
 * same name, so it is a compile-time constant.
 */
public final class VpnDrawables {

    public static final int ic_stat_notify_default_small = R.drawable.ic_stat_notify_default_small;

    private VpnDrawables() {
    }
}
