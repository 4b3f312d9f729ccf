/*
 * Opens a screen, plainly or with an Intent, and closes it.
 */
package com.peltara.plugin.ui.common.offer.screen;

import android.content.Intent;

public interface ScreenHandler {
    void open();

    void openWithIntent(Intent intent);

    void close();
}
