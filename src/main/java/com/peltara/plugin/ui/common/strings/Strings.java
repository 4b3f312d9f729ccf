package com.peltara.plugin.ui.common.strings;

import android.content.Context;

/**
 * Reads string resources of the app.
 */
public class Strings {

    private final Context context;

    public Strings(Context context) {
        this.context = context;
    }

    public String get(int resId) {
        return context.getString(resId);
    }
}
