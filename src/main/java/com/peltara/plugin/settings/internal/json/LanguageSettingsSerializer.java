/*
 * Stores a language setting's locale tag under "language/locale". A marker string stands in for
 * null, so a missing locale survives the round trip.
 */
package com.peltara.plugin.settings.internal.json;

import com.peltara.settings.device.LanguageSetting;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * {@link SettingsSerializer} implementation for {@link LanguageSetting}.
 */
public class LanguageSettingsSerializer implements SettingsSerializer<LanguageSetting> {

    @Override
    public Class<LanguageSetting> getType() {
        return LanguageSetting.class;
    }

    @Override
    public void serialize(JSONObject settings, LanguageSetting value) throws JSONException {
        String locale = value.getLocale();
        if (locale == null) {
            // A null value passed to put would remove the key and make deserialize throw, so null
            // is written as the marker instead.
            locale = "language/nil";
        }

        settings.put("language/locale", locale);
    }

    @Override
    public LanguageSetting deserialize(JSONObject settings) throws JSONException {
        String locale = settings.getString("language/locale");
        // Only the exact marker maps back to null; any other string is kept as the locale.
        if ("language/nil".equals(locale)) {
            locale = null;
        }
        LanguageSetting.Builder builder = LanguageSetting.builder();
        builder.setLocale(locale);
        return builder.buildSetting();
    }

    @Override
    public String getSettingKey() {
        return "language";
    }
}
