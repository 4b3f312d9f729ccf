/*
 * Declares the two settings screens the router can open: general and backup.
 */
package com.peltara.settings.notifications;

public interface SettingsScreenNavigator {
    void openGeneralSettings();
    void openBackupSettings();
}
