/*
 * Navigation actions the passcode info presenter triggers; the module binds the activity here.
 */
package com.peltara.plugin.ui.attsb.internal.passcodecheck.info;

public interface PasscodeDisabledInfoNavigator {

    void openSettings();

    void close();

    void openPasscodeSettings();
}
