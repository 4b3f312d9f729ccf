/*
 * Wraps a single optional logo URL string as a Wire protobuf message, with a Builder, equality and
 * a cached hash over that one field.
 */
package com.peltara.device_config.client;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class CustomizedLogo extends Message {

    /**
     * This default is not applied by the constructors, so an unset logo_url stays null.
     */
    public static final String DEFAULT_LOGO_URL = "";

    private static final long serialVersionUID = 0L;

    @ProtoField(tag = 1, type = STRING)
    public final String logo_url;

    public CustomizedLogo(String logo_url) {
        this.logo_url = logo_url;
    }

    private CustomizedLogo(Builder builder) {
        this(builder.logo_url);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CustomizedLogo)) {
            return false;
        }
        CustomizedLogo o = (CustomizedLogo) other;
        return equals(logo_url, o.logo_url);
    }

    @Override
    public int hashCode() {
        // The hash of logo_url is cached in the inherited hashCode field. A null or empty URL
        // hashes to 0, which is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = logo_url != null ? logo_url.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<CustomizedLogo> {

        public String logo_url;

        public Builder() {
        }

        public Builder(CustomizedLogo message) {
            super(message);
            // A null source leaves logo_url null.
            if (message == null) {
                return;
            }
            this.logo_url = message.logo_url;
        }

        public Builder logo_url(String logo_url) {
            this.logo_url = logo_url;
            return this;
        }

        @Override
        public CustomizedLogo build() {
            // No field is REQUIRED, so this build never fails for missing values.
            return new CustomizedLogo(this);
        }
    }
}
