/*
 * Defines an immutable Wire message for three iOS setting states, each REQUIRED: lock screen,
 * developer mode and encryption. It also holds an optional repeated list of trusted signing
 * identity strings. The nested Builder collects values, and build() runs checkRequiredFields
 * before passing the builder to a private constructor that forwards to the public one. equals and
 * hashCode cover all four fields, and the hash is cached in the inherited hashCode field.
 */
package com.peltara.bluffdale.messages.types;

import com.peltara.bluffdale.enums.SettingState;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;
import static com.squareup.wire.Message.Label.REQUIRED;

/**
 * IOS config settings
 */
public final class RiskyConfigIOS extends Message {

    private static final long serialVersionUID = 0L;
    /**
     * STATE_UNKNOWN is the published default for each setting, but the constructor does not
     * substitute it. The three REQUIRED fields must therefore be set explicitly for build() to
     * pass.
     */
    public static final SettingState DEFAULT_LOCK_SCREEN = SettingState.STATE_UNKNOWN;
    public static final SettingState DEFAULT_DEVELOPER_MODE = SettingState.STATE_UNKNOWN;
    public static final SettingState DEFAULT_ENCRYPTION = SettingState.STATE_UNKNOWN;
    public static final List<String> DEFAULT_TRUSTED_SIGNING_IDENTITIES = Collections.emptyList();

    @ProtoField(tag = 1, label = REQUIRED, type = ENUM)
    public final SettingState lock_screen;

    @ProtoField(tag = 2, label = REQUIRED, type = ENUM)
    public final SettingState developer_mode;

    @ProtoField(tag = 3, label = REQUIRED, type = ENUM)
    public final SettingState encryption;

    @ProtoField(tag = 4, label = REPEATED, type = STRING)
    public final List<String> trusted_signing_identities;

    /**
     * Called directly, this constructor performs no required-field check, so it accepts null
     * settings that build() would reject.
     */
    public RiskyConfigIOS(SettingState lock_screen, SettingState developer_mode,
        SettingState encryption, List<String> trusted_signing_identities) {
        this.lock_screen = lock_screen;
        this.developer_mode = developer_mode;
        this.encryption = encryption;
        this.trusted_signing_identities = immutableCopyOf(trusted_signing_identities);
    }

    private RiskyConfigIOS(Builder builder) {
        this(builder.lock_screen, builder.developer_mode, builder.encryption,
            builder.trusted_signing_identities);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RiskyConfigIOS)) {
            return false;
        }
        RiskyConfigIOS o = (RiskyConfigIOS) other;
        // The comparison covers all four fields, with the identity list compared as a whole after
        // the three settings.
        return equals(lock_screen, o.lock_screen)
            && equals(developer_mode, o.developer_mode)
            && equals(encryption, o.encryption)
            && equals(trusted_signing_identities, o.trusted_signing_identities);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Settings fold with multiplier 37, counting null scalars as 0 and a null identity
            // list as 1. For example, all four null gives ((0*37+0)*37+0)*37+1 = 1, which is then
            // cached.
            result = lock_screen != null ? lock_screen.hashCode() : 0;
            result = result * 37 + (developer_mode != null ? developer_mode.hashCode() : 0);
            result = result * 37 + (encryption != null ? encryption.hashCode() : 0);
            result = result * 37 + (trusted_signing_identities != null ? trusted_signing_identities.hashCode()
                : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<RiskyConfigIOS> {

        public SettingState lock_screen;

        public SettingState developer_mode;

        public SettingState encryption;

        public List<String> trusted_signing_identities;

        public Builder() {
        }

        /**
         * A null message leaves an empty builder. Otherwise the identity list goes through copyOf
         * while the three enums are shared.
         */
        public Builder(RiskyConfigIOS message) {
            super(message);
            if (message == null) {
                return;
            }
            this.lock_screen = message.lock_screen;
            this.developer_mode = message.developer_mode;
            this.encryption = message.encryption;
            this.trusted_signing_identities = copyOf(message.trusted_signing_identities);
        }

        public Builder lock_screen(SettingState lock_screen) {
            this.lock_screen = lock_screen;
            return this;
        }

        public Builder developer_mode(SettingState developer_mode) {
            this.developer_mode = developer_mode;
            return this;
        }

        public Builder encryption(SettingState encryption) {
            this.encryption = encryption;
            return this;
        }

        /**
         * Only this setter applies checkForNulls, so assigning the public field directly stores
         * the list unchecked.
         */
        public Builder trusted_signing_identities(List<String> trusted_signing_identities) {
            this.trusted_signing_identities = checkForNulls(trusted_signing_identities);
            return this;
        }

        @Override
        public RiskyConfigIOS build() {
            // Must precede construction, so a builder missing lock_screen, developer_mode or
            // encryption fails before any message exists.
            checkRequiredFields();
            return new RiskyConfigIOS(this);
        }
    }
}
