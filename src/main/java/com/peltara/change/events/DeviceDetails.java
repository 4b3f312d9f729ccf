/*
 * Defines an immutable Wire protobuf message holding seven descriptive fields of a device: an
 * external identifier, email, platform enum, locale, a numeric connector id, a parent device
 * identifier and a profile type enum. It follows the same pattern as the other messages in this
 * package: a public field-wise constructor, a Builder whose build() passes its fields to a private
 * constructor, and equals and hashCode over all seven fields with a cached hash. None of its
 * fields is a list and nothing is validated, so every field is stored exactly as passed.
 */
package com.peltara.change.events;

import com.peltara.change.events.device.Platform;
import com.peltara.mtp.device.ProfileType;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class DeviceDetails extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_EXTERNAL_ID = "";
    public static final String DEFAULT_EMAIL = "";
    public static final Platform DEFAULT_PLATFORM = Platform.UNKNOWN;
    public static final String DEFAULT_LOCALE = "";
    /**
     * mdm_connector_id is a boxed Long, so an instance can hold null, which is distinct from this
     * 0L default.
     */
    public static final Long DEFAULT_MDM_CONNECTOR_ID = 0L;
    public static final String DEFAULT_PARENT_DEVICE_GUID = "";
    public static final ProfileType DEFAULT_PROFILE_TYPE = ProfileType.UNKNOWN_PROFILE_TYPE;

    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String external_id;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String email;

    @ProtoField(tag = 3, type = Datatype.ENUM)
    public final Platform platform;

    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String locale;

    @ProtoField(tag = 5, type = Datatype.INT64)
    public final Long mdm_connector_id;

    @ProtoField(tag = 6, type = Datatype.STRING)
    public final String parent_device_guid;

    @ProtoField(tag = 7, type = Datatype.ENUM)
    public final ProfileType profile_type;

    /**
     * The arguments are positional, and external_id, email, locale and parent_device_guid are all
     * Strings, so a caller must keep their order or the values land in the wrong fields unnoticed.
     */
    public DeviceDetails(String external_id, String email, Platform platform, String locale,
                         Long mdm_connector_id, String parent_device_guid, ProfileType profile_type) {
        this.external_id = external_id;
        this.email = email;
        this.platform = platform;
        this.locale = locale;
        this.mdm_connector_id = mdm_connector_id;
        this.parent_device_guid = parent_device_guid;
        this.profile_type = profile_type;
    }

    /**
     * Used only by Builder.build(). setBuilder runs after the delegated constructor has assigned
     * every field.
     */
    private DeviceDetails(Builder builder) {
        this(builder.external_id, builder.email, builder.platform, builder.locale,
             builder.mdm_connector_id, builder.parent_device_guid, builder.profile_type);
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<DeviceDetails> {

        public String external_id;
        public String email;
        public Platform platform;
        public String locale;
        public Long mdm_connector_id;
        public String parent_device_guid;
        public ProfileType profile_type;

        public Builder() {
        }

        /**
         * Copies all seven fields from message. For a null message the builder stays empty, but
         * super(message) still runs first.
         */
        public Builder(DeviceDetails message) {
            super(message);
            if (message == null) {
                return;
            }
            this.external_id = message.external_id;
            this.email = message.email;
            this.platform = message.platform;
            this.locale = message.locale;
            this.mdm_connector_id = message.mdm_connector_id;
            this.parent_device_guid = message.parent_device_guid;
            this.profile_type = message.profile_type;
        }

        public Builder external_id(String external_id) {
            this.external_id = external_id;
            return this;
        }

        public Builder email(String email) {
            this.email = email;
            return this;
        }

        public Builder platform(Platform platform) {
            this.platform = platform;
            return this;
        }

        public Builder locale(String locale) {
            this.locale = locale;
            return this;
        }

        /**
         * Autoboxing lets a caller pass a plain long here, and passing null clears a previously
         * set id.
         */
        public Builder mdm_connector_id(Long mdm_connector_id) {
            this.mdm_connector_id = mdm_connector_id;
            return this;
        }

        public Builder parent_device_guid(String parent_device_guid) {
            this.parent_device_guid = parent_device_guid;
            return this;
        }

        public Builder profile_type(ProfileType profile_type) {
            this.profile_type = profile_type;
            return this;
        }

        /**
         * Builds from whatever is currently set, with no required-field check, so unset fields are
         * null in the result.
         */
        @Override
        public DeviceDetails build() {
            return new DeviceDetails(this);
        }
    }

    /**
     * Equality needs all seven fields to match under the inherited two-argument equals, checked in
     * declaration order and stopping at the first difference.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DeviceDetails)) {
            return false;
        }
        DeviceDetails other = (DeviceDetails) o;
        return equals(external_id, other.external_id)
                && equals(email, other.email)
                && equals(platform, other.platform)
                && equals(locale, other.locale)
                && equals(mdm_connector_id, other.mdm_connector_id)
                && equals(parent_device_guid, other.parent_device_guid)
                && equals(profile_type, other.profile_type);
    }

    /**
     * Uses the same base-37 cached scheme as the other messages. For example, with only platform
     * set to a value hashing to h, the four later fields each multiply by 37, giving h*1874161,
     * wrapped to int. platform and profile_type are enums, so this hash can differ between JVM
     * runs.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = 0;
            result = result * 37 + (external_id != null ? external_id.hashCode() : 0);
            result = result * 37 + (email != null ? email.hashCode() : 0);
            result = result * 37 + (platform != null ? platform.hashCode() : 0);
            result = result * 37 + (locale != null ? locale.hashCode() : 0);
            // Long.hashCode XORs the high and low 32-bit halves, so an id of 0L contributes 0,
            // exactly like a null id.
            result = result * 37 + (mdm_connector_id != null ? mdm_connector_id.hashCode() : 0);
            result = result * 37 + (parent_device_guid != null ? parent_device_guid.hashCode() : 0);
            result = result * 37 + (profile_type != null ? profile_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }
}
