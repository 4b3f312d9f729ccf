package com.peltara.plugin.ui.safebrowsing.internal.warning;

import android.content.Intent;

/**
 * The screen that warns about a web site; it opens the site anyway or closes.
 */
public interface SafeBrowsingWarningView {

    void startActivity(Intent intent);

    void finish();
}
