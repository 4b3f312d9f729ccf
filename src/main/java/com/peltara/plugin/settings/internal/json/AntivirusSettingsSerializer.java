/*
 * Maps an antivirus schedule setting to four flat keys under the "av/" prefix in a shared JSON
 * object, and back again.
 */
package com.peltara.plugin.settings.internal.json;

import com.peltara.settings.device.AvSetting;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * {@link SettingsSerializer} implementation for {@link AvSetting}.
 */
public class AntivirusSettingsSerializer implements SettingsSerializer<AvSetting> {
    @Override
    public Class<AvSetting> getType() {
        return AvSetting.class;
    }

    @Override
    public void serialize(JSONObject settings, AvSetting avSetting) throws JSONException {
        settings.put("av/day", avSetting.getDay());
        settings.put("av/hour", avSetting.getHour());
        settings.put("av/enabled", avSetting.isEnabled());
        // If the frequency is null, org.json's put removes the key instead of storing it, and
        // deserialize then reads the missing key back as null.
        settings.put("av/frequency", avSetting.getFrequency());
    }

    @Override
    public AvSetting deserialize(JSONObject settings) throws JSONException {
        AvSetting.Builder builder = AvSetting.builder();
        builder.setDay(settings.getInt("av/day"));
        builder.setHour(settings.getInt("av/hour"));
        builder.setEnabled(settings.getBoolean("av/enabled"));
        // Frequency is the only optional key. Day, hour and enabled must be present, or getInt and
        // getBoolean throw JSONException.
        builder.setFrequency(settings.has("av/frequency") ? settings.getString("av/frequency") : null);
        return builder.buildSetting();
    }

    @Override
    public String getSettingKey() {
        return "av";
    }
}
