/*
 * Single-method callback that is handed an Activity through onActivity.
 */
package com.peltara.vpn;

import android.app.Activity;

public interface ActivityListener {
    void onActivity(Activity activity);
}
