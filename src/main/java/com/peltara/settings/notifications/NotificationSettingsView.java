/*
 * Declares the calls the presenter makes on the screen: show one item, or show the granted or
 * denied state.
 */
package com.peltara.settings.notifications;

public interface NotificationSettingsView {

    void showItem(SettingsItem item);

    void showGranted();

    void showDenied();
}
