package com.peltara.resources.drawable;

import com.peltara.R;

/**
 * Ids of the layout resources read through this class. Each one is the aapt R value of the
 * same name, so it is a compile-time constant.
 */
public final class RootLayouts {

    public static final int root_intro_dialog = R.layout.root_intro_dialog;

    private RootLayouts() {
    }
}
