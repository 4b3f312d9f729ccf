package com.peltara.bluffdale.messages.types;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class Client extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_PACKAGE_NAME = "";
    public static final String DEFAULT_PACKAGE_VERSION = "";
    public static final String DEFAULT_PRELOAD_VERSION = "";
    public static final String DEFAULT_INSTALL_SOURCE = "";
    public static final String DEFAULT_REFERRER = "";
    public static final String DEFAULT_OTA_VERSION = "";
    public static final String DEFAULT_DEVICE_CONFIG = "";
    public static final String DEFAULT_SDK_VERSION = "";
    public static final String DEFAULT_MITM_CONFIG_VERSION = "";

    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String package_name;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String package_version;

    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String preload_version;

    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String install_source;

    @ProtoField(tag = 5, type = Datatype.STRING)
    public final String referrer;

    @ProtoField(tag = 6, type = Datatype.STRING)
    public final String ota_version;

    @ProtoField(tag = 7, type = Datatype.STRING)
    public final String device_config;

    @ProtoField(tag = 8, type = Datatype.STRING)
    public final String sdk_version;

    @ProtoField(tag = 9, type = Datatype.STRING)
    public final String mitm_config_version;

    public Client(String package_name, String package_version, String preload_version, String install_source, String referrer, String ota_version, String device_config, String sdk_version, String mitm_config_version) {
        this.package_name = package_name;
        this.package_version = package_version;
        this.preload_version = preload_version;
        this.install_source = install_source;
        this.referrer = referrer;
        this.ota_version = ota_version;
        this.device_config = device_config;
        this.sdk_version = sdk_version;
        this.mitm_config_version = mitm_config_version;
    }

    private Client(Builder builder) {
        this(builder.package_name, builder.package_version, builder.preload_version, builder.install_source, builder.referrer, builder.ota_version, builder.device_config, builder.sdk_version, builder.mitm_config_version);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Client)) return false;
        Client o = (Client) other;
        return equals(package_name, o.package_name)
                && equals(package_version, o.package_version)
                && equals(preload_version, o.preload_version)
                && equals(install_source, o.install_source)
                && equals(referrer, o.referrer)
                && equals(ota_version, o.ota_version)
                && equals(device_config, o.device_config)
                && equals(sdk_version, o.sdk_version)
                && equals(mitm_config_version, o.mitm_config_version);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = package_name != null ? package_name.hashCode() : 0;
            result = result * 37 + (package_version != null ? package_version.hashCode() : 0);
            result = result * 37 + (preload_version != null ? preload_version.hashCode() : 0);
            result = result * 37 + (install_source != null ? install_source.hashCode() : 0);
            result = result * 37 + (referrer != null ? referrer.hashCode() : 0);
            result = result * 37 + (ota_version != null ? ota_version.hashCode() : 0);
            result = result * 37 + (device_config != null ? device_config.hashCode() : 0);
            result = result * 37 + (sdk_version != null ? sdk_version.hashCode() : 0);
            result = result * 37 + (mitm_config_version != null ? mitm_config_version.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<Client> {

        public String package_name;
        public String package_version;
        public String preload_version;
        public String install_source;
        public String referrer;
        public String ota_version;
        public String device_config;
        public String sdk_version;
        public String mitm_config_version;

        public Builder() {
        }

        public Builder(Client message) {
            super(message);
            if (message == null) return;
            this.package_name = message.package_name;
            this.package_version = message.package_version;
            this.preload_version = message.preload_version;
            this.install_source = message.install_source;
            this.referrer = message.referrer;
            this.ota_version = message.ota_version;
            this.device_config = message.device_config;
            this.sdk_version = message.sdk_version;
            this.mitm_config_version = message.mitm_config_version;
        }

        public Builder package_name(String package_name) {
            this.package_name = package_name;
            return this;
        }

        public Builder package_version(String package_version) {
            this.package_version = package_version;
            return this;
        }

        public Builder preload_version(String preload_version) {
            this.preload_version = preload_version;
            return this;
        }

        public Builder install_source(String install_source) {
            this.install_source = install_source;
            return this;
        }

        public Builder referrer(String referrer) {
            this.referrer = referrer;
            return this;
        }

        public Builder ota_version(String ota_version) {
            this.ota_version = ota_version;
            return this;
        }

        public Builder device_config(String device_config) {
            this.device_config = device_config;
            return this;
        }

        public Builder sdk_version(String sdk_version) {
            this.sdk_version = sdk_version;
            return this;
        }

        public Builder mitm_config_version(String mitm_config_version) {
            this.mitm_config_version = mitm_config_version;
            return this;
        }

        @Override
        public Client build() {
            return new Client(this);
        }
    }
}
