/*
 * Single-method callback that receives an Activity through onActivityResumed.
 */
package com.peltara.vpn;

import android.app.Activity;

public interface ActivityHook {
    void onActivityResumed(Activity activity);
}
