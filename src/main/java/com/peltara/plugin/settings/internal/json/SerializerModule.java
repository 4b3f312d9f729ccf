/*
 * Gathers the seven settings serializers into one set for injection. SerializersFactory calls
 * provideSerializers with instances taken from its providers, and the set is what
 * SettingsSerializerRegistry indexes.
 */
package com.peltara.plugin.settings.internal.json;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Provides the set of settings (de)serializers.
 */
public class SerializerModule {

    Set<SettingsSerializer> provideSerializers(AntivirusSettingsSerializer antivirusSettingsSerializer,
                                               LanguageSettingsSerializer languageSettingsSerializer,
                                               MissingDeviceSettingsSerializer missingDeviceSettingsSerializer,
                                               SafeBrowsingSettingsSerializer safeBrowsingSettingsSerializer,
                                               MtnSettingsSerializer mtnSettingsSerializer,
                                               TimeZoneSettingsSerializer timeZoneSettingsSerializer,
                                               EmailSettingsSerializer emailSettingsSerializer) {
        // The result is a HashSet, so its iteration order need not follow the argument order. The
        // registry keys entries by getType, and the seven handled types are all distinct, so order
        // does not change which serializer wins.
        return new HashSet<>(Arrays.asList(new SettingsSerializer[]{
                antivirusSettingsSerializer,
                languageSettingsSerializer,
                missingDeviceSettingsSerializer,
                safeBrowsingSettingsSerializer,
                mtnSettingsSerializer,
                timeZoneSettingsSerializer,
                emailSettingsSerializer}));
    }

}
