/*
 * Starts an app, given an adult-mode flag and the application context.
 */
package com.peltara.plugin.ui.common.routing;

import android.content.Context;

public interface AppLauncher {
    void launch(boolean operateAsAdult, Context applicationContext);
}
