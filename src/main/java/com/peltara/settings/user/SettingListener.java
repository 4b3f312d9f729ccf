/*
 * Callback notified with an AnnouncementSetting when a setting changes.
 */
package com.peltara.settings.user;

public interface SettingListener {

    void onSettingChanged(AnnouncementSetting settings);
}
