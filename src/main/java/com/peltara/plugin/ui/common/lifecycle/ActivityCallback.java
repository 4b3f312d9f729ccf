/*
 * Callback interface that receives an Android Activity through onActivity().
 */
package com.peltara.plugin.ui.common.lifecycle;

import android.app.Activity;

public interface ActivityCallback {
    void onActivity(Activity activity);
}
