package com.peltara.ui.res;

import com.peltara.R;

/**
 * Ids of the string resources read through this class. Each one is the aapt R value of the
 * same name, so it is a compile-time constant.
 */
public final class StringIds {

    public static final int common_premium = R.string.common_premium;
    public static final int common_premium_plus = R.string.common_premium_plus;
    public static final int dashboard_action_bar_get_more_protection = R.string.dashboard_action_bar_get_more_protection;
    public static final int dashboard_action_bar_keep_premium = R.string.dashboard_action_bar_keep_premium;
    public static final int dashboard_security_tile_subtext_learn_more = R.string.dashboard_security_tile_subtext_learn_more;

    private StringIds() {
    }
}
