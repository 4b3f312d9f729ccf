/*
 * Indexes serializers by the setting class each one handles. It hands back the serializer matching
 * a setting's getSettingClass value.
 */
package com.peltara.plugin.settings.internal.json;

import com.peltara.vpn.settings.Setting;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Registry of {@link SettingsSerializer} implementations.
 */
public class SettingsSerializerRegistry {
    /**
     * The map is static, so every registry instance fills and reads the same map. A later
     * constructor call overwrites the entries for types it registers again.
     */
    private static final Map<Class<? extends Setting>, SettingsSerializer> serializersByType = new HashMap<>();

    public SettingsSerializerRegistry(Set<SettingsSerializer> serializers) {
        for (SettingsSerializer serializer : serializers) {
            serializersByType.put(serializer.getType(), serializer);
        }

    }

    public <V extends Setting> SettingsSerializer<V> getSerializer(V setting) {
        // Returns null when no serializer was registered for the setting's class.
        return serializersByType.get(setting.getSettingClass());
    }

}
