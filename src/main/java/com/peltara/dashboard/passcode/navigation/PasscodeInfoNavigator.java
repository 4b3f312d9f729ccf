/*
 * Opens the passcode info screen directly, or returns an Intent for it that carries a
 * suppress-on-close flag.
 */
package com.peltara.dashboard.passcode.navigation;

import android.content.Intent;

public interface PasscodeInfoNavigator {
    void start();

    Intent createIntent(boolean suppressOnCloseNavigation);
}
