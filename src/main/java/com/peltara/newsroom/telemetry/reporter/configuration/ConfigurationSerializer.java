/*
 * Converts ConfigurationData to and from bytes by delegating to the data class's own fromBytes and
 * toBytes. An IOException raised while reading bytes is rewrapped as SerializationException, and
 * serialize adds no wrapping of its own.
 */
package com.peltara.newsroom.telemetry.reporter.configuration;

import com.peltara.newsroom.data.Serializer;

import java.io.IOException;

public class ConfigurationSerializer implements Serializer<ConfigurationData> {
    @Override
    public ConfigurationData deserialize(byte[] serialized) throws Serializer.SerializationException {
        try {
            return ConfigurationData.fromBytes(serialized);
        } catch (IOException e) {
            throw new Serializer.SerializationException(e);
        }
    }

    @Override
    public byte[] serialize(ConfigurationData checkConfiguration) throws Serializer.SerializationException {
        return checkConfiguration.toBytes();
    }
}
