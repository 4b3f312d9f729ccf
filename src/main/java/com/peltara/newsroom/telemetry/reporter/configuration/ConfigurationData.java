package com.peltara.newsroom.telemetry.reporter.configuration;

import com.peltara.bluffdale.messages.security.ConfigurationProperty;
import com.squareup.wire.Wire;

import java.io.IOException;

/**
 * Wraps the wire-generated ConfigurationProperty message: one configuration key and its value.
 */
public class ConfigurationData {

    private static final Wire WIRE = new Wire();

    /**
     * The wrapped message is the only state, so equals, hashCode and serialization all follow it.
     */
    private final ConfigurationProperty property;

    ConfigurationData(ConfigurationProperty property) {
        this.property = property;
    }

    public String getKey() {
        return property.name;
    }

    public String getName() {
        return property.name;
    }

    public String getValue() {
        return property.value;
    }

    public byte[] toBytes() {
        return property.toByteArray();
    }

    /**
     * Throws IOException on bytes that do not decode as a ConfigurationProperty.
     */
    public static ConfigurationData fromBytes(byte[] bytes) throws IOException {
        return new ConfigurationData(WIRE.parseFrom(bytes, ConfigurationProperty.class));
    }

    public static ConfigurationProperty toProperty(ConfigurationData data) {
        return data.property;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o != null && ConfigurationData.class == o.getClass()
                && property.equals(((ConfigurationData) o).property);
    }

    @Override
    public int hashCode() {
        return property.hashCode();
    }

    @Override
    public String toString() {
        return "ConfigurationData{" + property.name + "}";
    }

    public static class Builder {
        private final ConfigurationProperty.Builder builder = new ConfigurationProperty.Builder();

        public Builder setKey(String key) {
            builder.name(key);
            return this;
        }

        public Builder setValue(String value) {
            builder.value(value);
            return this;
        }

        /**
         * Both key and value are required by the message.
         */
        public ConfigurationData build() {
            return new ConfigurationData(builder.build());
        }
    }
}
