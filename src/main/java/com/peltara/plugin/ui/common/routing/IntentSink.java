/*
 * Single-method consumer that receives the Android Intent objects passed to it.
 */
package com.peltara.plugin.ui.common.routing;

import android.content.Intent;

public interface IntentSink {
    void accept(Intent intent);
}
