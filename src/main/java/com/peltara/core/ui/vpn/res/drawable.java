package com.peltara.core.ui.vpn.res;

import com.peltara.R;

/**
 * Ids of the drawable resources read through this class. Each one is the aapt R value of the
 * same name, so it is a compile-time constant.
 */
public final class drawable {

    public static final int perm_ic_location = R.drawable.perm_ic_location;
    public static final int perm_ic_vpn = R.drawable.perm_ic_vpn;

    private drawable() {
    }
}
