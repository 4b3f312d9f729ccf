/*
 * Single callback that receives an Activity to attach to.
 */
package com.peltara.plugin.ui.common.offer;

import android.app.Activity;

public interface ActivityObserver {
    void attach(Activity activity);
}
