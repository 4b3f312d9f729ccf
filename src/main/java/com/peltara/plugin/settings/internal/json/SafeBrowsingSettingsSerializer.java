/*
 * Round-trips a DeviceToggleSetting's enabled flag through the single key "safe_browsing/enabled",
 * grouped under the "safe_browsing" setting key.
 */
package com.peltara.plugin.settings.internal.json;

import com.peltara.settings.device.DeviceToggleSetting;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * {@link SettingsSerializer} implementation for safe browsing {@link DeviceToggleSetting} settings.
 */
public class SafeBrowsingSettingsSerializer implements SettingsSerializer<DeviceToggleSetting> {

    @Override
    public Class<DeviceToggleSetting> getType() {
        return DeviceToggleSetting.class;
    }

    @Override
    public void serialize(JSONObject settings, DeviceToggleSetting value) throws JSONException {
        settings.put("safe_browsing/enabled", value.isEnabled());
    }

    @Override
    public DeviceToggleSetting deserialize(JSONObject settings) throws JSONException {
        DeviceToggleSetting.Builder builder = DeviceToggleSetting.builder();
        // The key must be present; otherwise getBoolean throws JSONException and no setting is
        // built.
        builder.setEnabled(settings.getBoolean("safe_browsing/enabled"));
        return builder.build();
    }

    @Override
    public String getSettingKey() {
        return "safe_browsing";
    }
}
