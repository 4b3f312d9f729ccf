/*
 * Carries a repeated list of ConfigurationProperty entries as an immutable Wire protobuf message.
 * The Builder collects the list, and build constructs the message without checks because the only
 * field is repeated, not required. Equality and the cached hash depend on that list alone.
 */
package com.peltara.bluffdale.messages.types;

import com.peltara.bluffdale.messages.security.ConfigurationProperty;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class ConfigurationManifest extends Message {

    private static final long serialVersionUID = 0L;
    /**
     * The constructor stores whatever immutableCopyOf returns and never reads this constant, so
     * readers must apply it themselves.
     */
    public static final List<ConfigurationProperty> DEFAULT_PROPERTIES = Collections.emptyList();

    @ProtoField(tag = 1, messageType = ConfigurationProperty.class, label = Message.Label.REPEATED)
    public final List<ConfigurationProperty> properties;

    private ConfigurationManifest(Builder builder) {
        this(builder.properties);
        setBuilder(builder);
    }

    public ConfigurationManifest(List<ConfigurationProperty> properties) {
        this.properties = immutableCopyOf(properties);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ConfigurationManifest)) return false;
        return equals(properties, ((ConfigurationManifest) o).properties);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list and an empty list both hash to 1, because the List contract gives an
            // empty list the hash 1, so the hash cannot tell the two apart.
            result = properties != null ? properties.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ConfigurationManifest> {

        public List<ConfigurationProperty> properties;

        public Builder() {
        }

        /**
         * A null source message leaves properties null.
         */
        public Builder(ConfigurationManifest message) {
            super(message);
            if (message == null) return;
            this.properties = copyOf(message.properties);
        }

        /**
         * Assigns the list rather than appending to it, so any list set earlier is discarded.
         */
        public Builder properties(List<ConfigurationProperty> properties) {
            this.properties = checkForNulls(properties);
            return this;
        }

        @Override
        public ConfigurationManifest build() {
            return new ConfigurationManifest(this);
        }
    }
}
