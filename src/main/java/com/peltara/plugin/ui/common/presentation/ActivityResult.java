/*
 * Value type of request code, result code and Intent data; create builds the ActivityResultValue
 * implementation.
 */
package com.peltara.plugin.ui.common.presentation;

import android.content.Intent;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ActivityResult {

    public abstract int getRequestCode();
    public abstract int getResultCode();
    public abstract Intent getData();

    public static ActivityResult create(int requestCode, int resultCode, Intent data) {
        return new ActivityResultValue(requestCode, resultCode, data);
    }
}
