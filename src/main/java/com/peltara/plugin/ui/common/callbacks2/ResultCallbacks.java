/*
 * Callback pair: onResult receives an Intent, and onDone signals completion.
 */
package com.peltara.plugin.ui.common.callbacks2;

import android.content.Intent;

public interface ResultCallbacks {
    void onResult(Intent data);
    void onDone();
}
