/*
 * Writes the five fields of a missing-device setting as flat keys under "missing_device/" and
 * reads them back. The key names do not follow the getters they carry. The default state goes
 * under has_passcode, the state under device_admin, allowed under signal_flare_enabled, and
 * required under lock_screen_photos_enabled. deserialize uses the same pairing, so the two methods
 * must change together.
 */
package com.peltara.plugin.settings.internal.json;

import com.peltara.settings.device.MissingDeviceSetting;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * {@link SettingsSerializer} implementation for {@link MissingDeviceSetting}.
 */
public class MissingDeviceSettingsSerializer implements SettingsSerializer<MissingDeviceSetting> {
    @Override
    public Class<MissingDeviceSetting> getType() {
        return MissingDeviceSetting.class;
    }

    @Override
    public void serialize(JSONObject settings, MissingDeviceSetting setting) throws JSONException {
        settings.put("missing_device/enabled", setting.isEnabled());
        // Both states are stored as their getString() text and rebuilt with State.fromString, so
        // those two conversions must stay inverse for the round trip to hold.
        settings.put("missing_device/has_passcode", setting.getDefaultState().getString());
        settings.put("missing_device/device_admin", setting.getState().getString());
        settings.put("missing_device/signal_flare_enabled", setting.isAllowed());
        settings.put("missing_device/lock_screen_photos_enabled", setting.isRequired());
    }

    @Override
    public MissingDeviceSetting deserialize(JSONObject settings) throws JSONException {
        MissingDeviceSetting.Builder builder = MissingDeviceSetting.builder();

        // All five keys are required. A missing one makes the matching get call throw
        // JSONException.
        builder.setEnabled(settings.getBoolean("missing_device/enabled"));
        builder.setDefaultState(MissingDeviceSetting.State.fromString(settings.getString("missing_device/has_passcode")));
        builder.setState(MissingDeviceSetting.State.fromString(settings.getString("missing_device/device_admin")));
        builder.setAllowed(settings.getBoolean("missing_device/signal_flare_enabled"));
        builder.setRequired(settings.getBoolean("missing_device/lock_screen_photos_enabled"));

        return builder.build();
    }

    @Override
    public String getSettingKey() {
        return "missing_device";
    }
}
