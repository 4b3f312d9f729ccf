package com.peltara.bluffdale.messages.presence;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class InstallationDetails extends Message {

    private static final long serialVersionUID = 0L;

    public static final Boolean DEFAULT_CLASSES_DEX = false;
    public static final Boolean DEFAULT_ENABLED = false;
    public static final Long DEFAULT_FIRST_INSTALL_TIME = 0L;
    public static final Integer DEFAULT_FLAGS = 0;
    public static final String DEFAULT_INSTALLER = "";
    public static final Long DEFAULT_LAST_UPDATE_TIME = 0L;
    public static final Boolean DEFAULT_ODEX = false;
    public static final String DEFAULT_PUBLIC_SOURCE_DIR = "";
    public static final String DEFAULT_SOURCE_DIR = "";
    public static final Boolean DEFAULT_INSTALL_OBSERVED = false;
    public static final Boolean DEFAULT_INSTALL_INTENT_OBSERVED = false;

    @ProtoField(tag = 1, type = Datatype.BOOL)
    public final Boolean classes_dex;

    @ProtoField(tag = 2, type = Datatype.BOOL)
    public final Boolean enabled;

    @ProtoField(tag = 3, type = Datatype.INT64)
    public final Long first_install_time;

    @ProtoField(tag = 4, type = Datatype.INT32)
    public final Integer flags;

    @ProtoField(tag = 5, type = Datatype.STRING)
    public final String installer;

    @ProtoField(tag = 6, type = Datatype.INT64)
    public final Long last_update_time;

    @ProtoField(tag = 7, type = Datatype.BOOL)
    public final Boolean odex;

    @ProtoField(tag = 8, type = Datatype.STRING)
    public final String public_source_dir;

    @ProtoField(tag = 9, type = Datatype.STRING)
    public final String source_dir;

    @ProtoField(tag = 10, type = Datatype.BOOL)
    public final Boolean install_observed;

    @ProtoField(tag = 11, type = Datatype.BOOL)
    public final Boolean install_intent_observed;

    public InstallationDetails(Boolean classes_dex, Boolean enabled, Long first_install_time, Integer flags, String installer, Long last_update_time, Boolean odex, String public_source_dir, String source_dir, Boolean install_observed, Boolean install_intent_observed) {
        this.classes_dex = classes_dex;
        this.enabled = enabled;
        this.first_install_time = first_install_time;
        this.flags = flags;
        this.installer = installer;
        this.last_update_time = last_update_time;
        this.odex = odex;
        this.public_source_dir = public_source_dir;
        this.source_dir = source_dir;
        this.install_observed = install_observed;
        this.install_intent_observed = install_intent_observed;
    }

    private InstallationDetails(Builder builder) {
        this(builder.classes_dex, builder.enabled, builder.first_install_time, builder.flags, builder.installer, builder.last_update_time, builder.odex, builder.public_source_dir, builder.source_dir, builder.install_observed, builder.install_intent_observed);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof InstallationDetails)) return false;
        InstallationDetails o = (InstallationDetails) other;
        return equals(classes_dex, o.classes_dex)
                && equals(enabled, o.enabled)
                && equals(first_install_time, o.first_install_time)
                && equals(flags, o.flags)
                && equals(installer, o.installer)
                && equals(last_update_time, o.last_update_time)
                && equals(odex, o.odex)
                && equals(public_source_dir, o.public_source_dir)
                && equals(source_dir, o.source_dir)
                && equals(install_observed, o.install_observed)
                && equals(install_intent_observed, o.install_intent_observed);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = classes_dex != null ? classes_dex.hashCode() : 0;
            result = result * 37 + (enabled != null ? enabled.hashCode() : 0);
            result = result * 37 + (first_install_time != null ? first_install_time.hashCode() : 0);
            result = result * 37 + (flags != null ? flags.hashCode() : 0);
            result = result * 37 + (installer != null ? installer.hashCode() : 0);
            result = result * 37 + (last_update_time != null ? last_update_time.hashCode() : 0);
            result = result * 37 + (odex != null ? odex.hashCode() : 0);
            result = result * 37 + (public_source_dir != null ? public_source_dir.hashCode() : 0);
            result = result * 37 + (source_dir != null ? source_dir.hashCode() : 0);
            result = result * 37 + (install_observed != null ? install_observed.hashCode() : 0);
            result = result * 37 + (install_intent_observed != null ? install_intent_observed.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<InstallationDetails> {

        public Boolean classes_dex;
        public Boolean enabled;
        public Long first_install_time;
        public Integer flags;
        public String installer;
        public Long last_update_time;
        public Boolean odex;
        public String public_source_dir;
        public String source_dir;
        public Boolean install_observed;
        public Boolean install_intent_observed;

        public Builder() {
        }

        public Builder(InstallationDetails message) {
            super(message);
            if (message == null) return;
            this.classes_dex = message.classes_dex;
            this.enabled = message.enabled;
            this.first_install_time = message.first_install_time;
            this.flags = message.flags;
            this.installer = message.installer;
            this.last_update_time = message.last_update_time;
            this.odex = message.odex;
            this.public_source_dir = message.public_source_dir;
            this.source_dir = message.source_dir;
            this.install_observed = message.install_observed;
            this.install_intent_observed = message.install_intent_observed;
        }

        public Builder classes_dex(Boolean classes_dex) {
            this.classes_dex = classes_dex;
            return this;
        }

        public Builder enabled(Boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder first_install_time(Long first_install_time) {
            this.first_install_time = first_install_time;
            return this;
        }

        public Builder flags(Integer flags) {
            this.flags = flags;
            return this;
        }

        public Builder installer(String installer) {
            this.installer = installer;
            return this;
        }

        public Builder last_update_time(Long last_update_time) {
            this.last_update_time = last_update_time;
            return this;
        }

        public Builder odex(Boolean odex) {
            this.odex = odex;
            return this;
        }

        public Builder public_source_dir(String public_source_dir) {
            this.public_source_dir = public_source_dir;
            return this;
        }

        public Builder source_dir(String source_dir) {
            this.source_dir = source_dir;
            return this;
        }

        public Builder install_observed(Boolean install_observed) {
            this.install_observed = install_observed;
            return this;
        }

        public Builder install_intent_observed(Boolean install_intent_observed) {
            this.install_intent_observed = install_intent_observed;
            return this;
        }

        @Override
        public InstallationDetails build() {
            return new InstallationDetails(this);
        }
    }
}
