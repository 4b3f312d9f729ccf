package com.peltara.app;

import com.peltara.R;

/**
 * Ids of the string resources read through this class. Each one is the aapt R value of the
 * same name, so it is a compile-time constant.
 */
public final class Strings {

    public static final int locale_language = R.string.locale_language;

    private Strings() {
    }
}
