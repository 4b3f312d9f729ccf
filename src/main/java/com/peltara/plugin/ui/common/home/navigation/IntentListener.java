/*
 * Single-method callback that receives an Intent to launch.
 */
package com.peltara.plugin.ui.common.home.navigation;

import android.content.Intent;

public interface IntentListener {

    void launch(Intent intent);
}
