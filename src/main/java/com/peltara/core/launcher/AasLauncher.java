package com.peltara.core.launcher;

import android.content.Intent;

/**
 * Handles the in-app broadcasts sent through {@link AasLauncherBroadcaster} whose action is one
 * of {@link #getActions()}.
 */
public interface AasLauncher {

    void handleIntent(Intent intent);

    String[] getActions();
}
