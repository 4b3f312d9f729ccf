package com.peltara.plugin.ui.common.privacy;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a privacy notice (or another legal page) in the browser.
 */
public class PrivacyNotice {
    private final Context context;

    public PrivacyNotice(Context context) {
        this.context = context;
    }

    public void show(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
