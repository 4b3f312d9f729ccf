/*
 * Supplies fallback values for the safe-browsing page: a long-click listener that ignores every
 * click, and a default int of 0.
 */
package com.peltara.appcoreui.ui.view.security.pages.web;

import android.view.View;

import com.peltara.plugin.ui.common.viewlisteners.PositionLongClickListener;

public class SafeBrowsingDefaultsModule {

    PositionLongClickListener createBinder() {
        // Each call returns a new anonymous listener whose onLongClick has an empty body.
        return new PositionLongClickListener() {
            @Override
            public void onLongClick(View view, int position) {

            }
        };
    }

    public int getDefaultValue() {
        return 0;
    }
}
