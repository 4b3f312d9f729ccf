/*
 * Writes an AnnouncementSetting's flag as one boolean under "email/announcements_enabled" and
 * reads it back, grouped under the "email" setting key.
 */
package com.peltara.plugin.settings.internal.json;

import com.peltara.settings.user.AnnouncementSetting;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * {@link SettingsSerializer} implementation for {@link AnnouncementSetting}s.
 */
public class EmailSettingsSerializer implements SettingsSerializer<AnnouncementSetting> {

    @Override
    public Class<AnnouncementSetting> getType() {
        return AnnouncementSetting.class;
    }

    @Override
    public void serialize(JSONObject settings, AnnouncementSetting value) throws JSONException {
        settings.put("email/announcements_enabled", value.isAnnouncementsEnabled());
    }

    @Override
    public AnnouncementSetting deserialize(JSONObject settings) throws JSONException {
        AnnouncementSetting.Builder builder = AnnouncementSetting.builder();
        // Throws JSONException when the key is missing. Like org.json's getBoolean in general, it
        // also accepts the strings "true" and "false".
        builder.setAnnouncementsEnabled(settings.getBoolean("email/announcements_enabled"));
        return builder.build();
    }

    @Override
    public String getSettingKey() {
        return "email";
    }
}
