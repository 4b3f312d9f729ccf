/*
 * Round-trips a ToggleSetting's enabled flag through the single key "mtn/enabled", grouped under
 * the "mtn" setting key.
 */
package com.peltara.plugin.settings.internal.json;

import com.peltara.settings.user.ToggleSetting;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * {@link SettingsSerializer} implementation for MTN {@link ToggleSetting} settings.
 */
public class MtnSettingsSerializer implements SettingsSerializer<ToggleSetting> {
    @Override
    public Class<ToggleSetting> getType() {
        // The registry keys serializers by this class, so a second serializer claiming
        // ToggleSetting would replace this one in its map.
        return ToggleSetting.class;
    }

    @Override
    public void serialize(JSONObject settings, ToggleSetting value) throws JSONException {
        settings.put("mtn/enabled", value.isEnabled());
    }

    @Override
    public ToggleSetting deserialize(JSONObject settings) throws JSONException {
        ToggleSetting.Builder builder = ToggleSetting.builder();
        builder.setEnabled(settings.getBoolean("mtn/enabled"));
        return builder.build();
    }

    @Override
    public String getSettingKey() {
        return "mtn";
    }
}
