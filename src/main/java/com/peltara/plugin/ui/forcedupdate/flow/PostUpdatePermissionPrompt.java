/*
 * Shows a permission prompt once after a forced update, driven by a boolean preference that
 * PostUpdatePermissionRequester writes. On each stop, when the flag is true, the prompter is
 * called with the injected activity and the flag is then set to false. Later stops do nothing
 * unless the flag is set to true again.
 */
package com.peltara.plugin.ui.forcedupdate.flow;

import android.app.Activity;
import android.content.SharedPreferences;

import com.peltara.plugin.ui.common.lifecycle.ActivityListener;
import com.peltara.plugin.ui.common.scan.ScanListener;

public class PostUpdatePermissionPrompt implements ScanListener {

    private final SharedPreferences prefs;
    private final ActivityListener permissionPrompter;
    private final Activity activity;

    public PostUpdatePermissionPrompt(SharedPreferences prefs, ActivityListener permissionPrompter, Activity activity){
        this.prefs = prefs;
        this.permissionPrompter = permissionPrompter;
        this.activity = activity;
    }

    @Override
    public void onStop() {
        if (!prefs.getBoolean("ForceUpdate.ShouldAskPermissionsPostForceUpdate", false)) {
            return;
        }

        permissionPrompter.onActivityEvent(activity);

        // Written after the prompter call, so if the prompter throws, the flag stays true and the
        // prompt is tried again on the next stop. A stored false also keeps the key present, which
        // makes PostUpdatePermissionRequester return early from then on.
        prefs.edit().putBoolean("ForceUpdate.ShouldAskPermissionsPostForceUpdate", false).apply();
    }

    @Override
    public void onStart() {

    }
}
