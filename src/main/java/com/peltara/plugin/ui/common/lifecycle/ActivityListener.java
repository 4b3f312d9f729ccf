/*
 * Listener interface notified of an Activity event through onActivityEvent().
 */
package com.peltara.plugin.ui.common.lifecycle;

import android.app.Activity;

public interface ActivityListener
{
    void onActivityEvent (Activity activity);
}
