/*
 * Holds an immutable snapshot of risky Android settings as a Wire protobuf message: five REQUIRED
 * enum states plus a repeated list of AndroidPackage entries. Instances are made either directly
 * through the public constructor or through the nested Builder. The Builder collects values
 * through chained setters, and its build() checks the required fields before handing itself to the
 * private constructor, which delegates to the public one and then attaches the builder with
 * setBuilder. equals compares all six fields, and hashCode combines them and caches the result in
 * the inherited hashCode field after first use.
 */
package com.peltara.bluffdale.messages.types;

import com.peltara.bluffdale.enums.SettingState;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.MESSAGE;
import static com.squareup.wire.Message.Label.REPEATED;
import static com.squareup.wire.Message.Label.REQUIRED;

/**
 * This message is used for Android devices only.
 */
public final class RiskyConfigAndroid extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Default values offered to readers of absent fields; the constructors store whatever they are
     * given and never fall back to these.
     */
    public static final SettingState DEFAULT_USB_DEBUGGING = SettingState.STATE_UNKNOWN;
    public static final SettingState DEFAULT_DEVELOPER_MODE = SettingState.STATE_UNKNOWN;
    public static final SettingState DEFAULT_LOCK_SCREEN = SettingState.STATE_UNKNOWN;
    public static final SettingState DEFAULT_ENCRYPTION = SettingState.STATE_UNKNOWN;
    public static final SettingState DEFAULT_INSTALL_NON_MARKET_APPS = SettingState.STATE_UNKNOWN;
    /**
     * Shared empty list from Collections.emptyList, which is immutable, so adding to it throws
     * UnsupportedOperationException.
     */
    public static final List<AndroidPackage> DEFAULT_PACKAGES_WITH_ADMIN = Collections.emptyList();

    /** 
     * Whether or not USB debugging is enabled
     */
    @ProtoField(tag = 1, type = ENUM, label = REQUIRED)
    public final SettingState usb_debugging;

    /** 
     * Whether or not developer mode (developer options) is enabled
     */
    @ProtoField(tag = 2, type = ENUM, label = REQUIRED)
    public final SettingState developer_mode;

    /** 
     * Whether or not a lock code is used on the screen
     */
    @ProtoField(tag = 3, type = ENUM, label = REQUIRED)
    public final SettingState lock_screen;

    /** 
     * Whether or not the device is encrypted
     */
    @ProtoField(tag = 4, type = ENUM, label = REQUIRED)
    public final SettingState encryption;

    /** 
     * Whether or not non-market apps are allowed
     */
    @ProtoField(tag = 5, type = ENUM, label = REQUIRED)
    public final SettingState install_non_market_apps;

    /** 
     * The set of package names for the apps that have administrative features
     */
    @ProtoField(tag = 6, type = MESSAGE, label = REPEATED, messageType = AndroidPackage.class)
    public final List<AndroidPackage> packages_with_admin;

    /**
     * Reached only from Builder.build(), after the required fields are checked; setBuilder runs
     * after delegation so the builder's unknown fields are carried onto the finished message.
     */
    private RiskyConfigAndroid(Builder builder) {
        this(builder.usb_debugging, builder.developer_mode, builder.lock_screen, builder.encryption, builder.install_non_market_apps, builder.packages_with_admin);
        setBuilder(builder);
    }

    /**
     * Performs no required-field check, so null enum states are accepted on this path; only
     * Builder.build() enforces the REQUIRED labels.
     */
    public RiskyConfigAndroid(SettingState usb_debugging, SettingState developer_mode, SettingState lock_screen, SettingState encryption, SettingState install_non_market_apps, List<AndroidPackage> packages_with_admin) {
        this.usb_debugging = usb_debugging;
        this.developer_mode = developer_mode;
        this.lock_screen = lock_screen;
        this.encryption = encryption;
        this.install_non_market_apps = install_non_market_apps;
        this.packages_with_admin = immutableCopyOf(packages_with_admin);
    }

    @Override
    public boolean equals(Object other) {
        // The identity check skips the field-by-field comparison, and the instanceof test also
        // returns false for null.
        if (other == this) return true;
        if (!(other instanceof RiskyConfigAndroid)) return false;
        RiskyConfigAndroid o = (RiskyConfigAndroid) other;
        // Fields are compared pairwise with the static equals helper from Message, and && stops at
        // the first mismatch.
        return equals(usb_debugging, o.usb_debugging)
                && equals(developer_mode, o.developer_mode)
                && equals(lock_screen, o.lock_screen)
                && equals(encryption, o.encryption)
                && equals(install_non_market_apps, o.install_non_market_apps)
                && equals(packages_with_admin, o.packages_with_admin);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
        // message whose real hash is 0 is recomputed on every call, which gives the same answer
        // because all fields are final.
        int result = hashCode;
        if (result == 0) {
            // Each null enum state contributes 0, and the running result is multiplied by 37
            // before the next field is added.
            result = usb_debugging != null ? usb_debugging.hashCode() : 0;
            result = result * 37 + (developer_mode != null ? developer_mode.hashCode() : 0);
            result = result * 37 + (lock_screen != null ? lock_screen.hashCode() : 0);
            result = result * 37 + (encryption != null ? encryption.hashCode() : 0);
            result = result * 37 + (install_non_market_apps != null ? install_non_market_apps.hashCode() : 0);
            // A null list contributes 1 rather than 0. Example: five null states and an empty list
            // give 0 through the first five steps, then 0 * 37 + 1 = 1, because an empty List
            // hashes to 1.
            result = result * 37 + (packages_with_admin != null ? packages_with_admin.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    /**
     * Mutable collector of field values; nothing is validated until build() is called.
     */
    public static final class Builder extends Message.Builder<RiskyConfigAndroid> {

        public SettingState usb_debugging;
        public SettingState developer_mode;
        public SettingState lock_screen;
        public SettingState encryption;
        public SettingState install_non_market_apps;
        public List<AndroidPackage> packages_with_admin;

        public Builder() {
        }

        /**
         * Seeds the builder from an existing message so it can be edited and rebuilt; a null
         * message leaves every field null.
         */
        public Builder(RiskyConfigAndroid message) {
            super(message);
            if (message == null) return;
            this.usb_debugging = message.usb_debugging;
            this.developer_mode = message.developer_mode;
            this.lock_screen = message.lock_screen;
            this.encryption = message.encryption;
            this.install_non_market_apps = message.install_non_market_apps;
            // The list is taken through copyOf, while the enum states are assigned directly
            // because enum constants are shared singletons.
            this.packages_with_admin = copyOf(message.packages_with_admin);
        }

        /** Whether or not USB debugging is enabled */
        public Builder usb_debugging(SettingState usb_debugging) {
            this.usb_debugging = usb_debugging;
            return this;
        }

        /** Whether or not developer mode (developer options) is enabled */
        public Builder developer_mode(SettingState developer_mode) {
            this.developer_mode = developer_mode;
            return this;
        }

        /** Whether or not a lock code is used on the screen */
        public Builder lock_screen(SettingState lock_screen) {
            this.lock_screen = lock_screen;
            return this;
        }

        /** Whether or not the device is encrypted */
        public Builder encryption(SettingState encryption) {
            this.encryption = encryption;
            return this;
        }

        /** Whether or not non-market apps are allowed */
        public Builder install_non_market_apps(SettingState install_non_market_apps) {
            this.install_non_market_apps = install_non_market_apps;
            return this;
        }

        /** The set of package names for the apps that have administrative features */
        public Builder packages_with_admin(List<AndroidPackage> packages_with_admin) {
            // checkForNulls rejects a list containing null elements at this setter, rather than
            // later in build().
            this.packages_with_admin = checkForNulls(packages_with_admin);
            return this;
        }

        @Override
        public RiskyConfigAndroid build() {
            // Fails when any of the five REQUIRED enum fields is still null; packages_with_admin
            // is REPEATED and may be left unset.
            checkRequiredFields();
            return new RiskyConfigAndroid(this);
        }
    }
}
