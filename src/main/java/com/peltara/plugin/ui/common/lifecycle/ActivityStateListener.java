/*
 * Listener interface that receives an Activity together with a state Bundle.
 */
package com.peltara.plugin.ui.common.lifecycle;

import android.app.Activity;
import android.os.Bundle;

public interface ActivityStateListener {
    void onActivityState(Activity activity, Bundle bundle);
}
