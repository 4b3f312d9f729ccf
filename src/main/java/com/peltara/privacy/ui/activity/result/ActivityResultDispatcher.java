/*
 * Packs each activity result's request code, result code and data into an ActivityResult and
 * passes it to the listener, if one is set.
 */
package com.peltara.privacy.ui.activity.result;

import android.app.Activity;
import android.content.Intent;

import com.peltara.plugin.ui.common.presentation.ActivityResult;

import rx.functions.Action1;

public class ActivityResultDispatcher {
    private Action1<ActivityResult> resultListener;

    public ActivityResultDispatcher(Activity activity, Intent intent) {

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // With no listener set, the result is dropped.
        if (resultListener != null) {
            resultListener.call(ActivityResult.create(requestCode, resultCode, data));
        }
    }

}
