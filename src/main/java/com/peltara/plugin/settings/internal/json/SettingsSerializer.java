package com.peltara.plugin.settings.internal.json;

import com.peltara.vpn.settings.Setting;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * (De)serializes {@link Setting}s.
 *
 * @see SettingsSerializerRegistry
 * @param <V> the setting type handled by this serializer
 */
public interface SettingsSerializer<V extends Setting> {
    Class<V> getType();
    /**
     * Shown implementations prefix every key with getSettingKey() and "/", and deserialize reads
     * the same keys.
     */
    void serialize(JSONObject settings, V value) throws JSONException;
    V deserialize(JSONObject settings) throws JSONException;
    String getSettingKey();
}
