package com.peltara.plugin.ui.common.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Asks the system to uninstall an app: the system shows its own confirmation.
 */
public class UninstallNavigator {

    private final Context context;

    public UninstallNavigator(Context context) {
        this.context = context;
    }

    public void uninstall(String packageName) {
        Intent intent = new Intent(Intent.ACTION_DELETE, Uri.fromParts("package", packageName, null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
