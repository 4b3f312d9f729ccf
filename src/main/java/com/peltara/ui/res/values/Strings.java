package com.peltara.ui.res.values;

import com.peltara.R;

/**
 * Ids of the string resources read through this class. Each one is the aapt R value of the
 * same name, so it is a compile-time constant.
 */
public final class Strings {

    public static final int obscured_warning_dialog_button = R.string.obscured_warning_dialog_button;
    public static final int obscured_warning_dialog_message = R.string.obscured_warning_dialog_message;
    public static final int obscured_warning_dialog_message_pre_m = R.string.obscured_warning_dialog_message_pre_m;
    public static final int obscured_warning_dialog_title = R.string.obscured_warning_dialog_title;

    private Strings() {
    }
}
