package com.peltara.appcoreui.resources;

import com.peltara.R;

/**
 * Ids of the dimension resources read through this class. Each one is the aapt R value of the
 * same name, so it is a compile-time constant.
 */
public final class Dimens {

    public static final int splash_lookout_text_margin_bottom = R.dimen.splash_lookout_text_margin_bottom;

    private Dimens() {
    }
}
