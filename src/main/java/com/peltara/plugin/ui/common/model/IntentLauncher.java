/*
 * Contract for launching an Android Intent together with an entry-point string.
 */
package com.peltara.plugin.ui.common.model;

import android.content.Intent;

public interface IntentLauncher {
    void launch(String entryPoint, Intent i);
}
