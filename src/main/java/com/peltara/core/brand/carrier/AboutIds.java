package com.peltara.core.brand.carrier;

import com.peltara.R;

/**
 * Ids of the string resources read through this class. Each one is the aapt R value of the
 * same name, so it is a compile-time constant.
 */
public final class AboutIds {

    public static final int learn_more_about_lookout = R.string.learn_more_about_lookout;

    private AboutIds() {
    }
}
