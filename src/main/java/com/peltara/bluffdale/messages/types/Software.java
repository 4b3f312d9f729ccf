/*
 * Describes a device's software as a Wire protobuf message. Platform, OS version and vendor
 * identifier are REQUIRED, and ten further optional fields cover build, kernel, SDK, jailbreak and
 * patch-level details. The nested Builder collects values through chained setters; its build()
 * checks the three required fields and passes the builder to the private constructor, which stores
 * every field through the public constructor and then attaches the builder. equals compares all
 * thirteen fields, and hashCode combines them with a multiplier of 37, caching the result in the
 * inherited hashCode field.
 */
package com.peltara.bluffdale.messages.types;

import com.peltara.bluffdale.enums.Platform;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REQUIRED;

/**
 * Software on a device
 */
public final class Software extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Defaults for absent fields, available to readers; neither constructor applies them, so an
     * unset optional field stays null in the message.
     */
    public static final Platform DEFAULT_PLATFORM = Platform.PLATFORM_UNKNOWN;
    public static final String DEFAULT_OS_VERSION = "";
    public static final String DEFAULT_VENDOR_IDENTIFIER = "";
    public static final String DEFAULT_FINGERPRINT = "";
    public static final String DEFAULT_BOOTLOADER = "";
    public static final String DEFAULT_BUILD = "";
    public static final String DEFAULT_BUILD_INCREMENTAL = "";
    /**
     * Boxed to match the Integer field it stands in for.
     */
    public static final Integer DEFAULT_SDK_VERSION = 0;
    public static final Boolean DEFAULT_JAILBROKEN = false;
    public static final String DEFAULT_DEVICE_NAME = "";
    public static final String DEFAULT_SECURITY_PATCH_LEVEL = "";
    public static final String DEFAULT_KERNEL_INFO = "";
    public static final String DEFAULT_KERNEL_VERSION = "";

    /**
     * Tags 1 to 3 are REQUIRED: Builder.build() refuses to finish without them, but the public
     * constructor accepts nulls.
     */
    @ProtoField(tag = 1, type = ENUM, label = REQUIRED)
    public final Platform platform;

    @ProtoField(tag = 2, type = STRING, label = REQUIRED)
    public final String os_version;

    @ProtoField(tag = 3, type = STRING, label = REQUIRED)
    public final String vendor_identifier;

    /**
     * The build fingerprint
     */
    @ProtoField(tag = 4, type = STRING)
    public final String fingerprint;

    /**
     * String that identifies the bootloader version
     */
    @ProtoField(tag = 5, type = STRING)
    public final String bootloader;

    /**
     * String that uniquely identifies the build in 'canonical' version form of MAJOR.MINOR.REVISION
     */
    @ProtoField(tag = 6, type = STRING)
    public final String build;

    /**
     * String that exposes the "traditional" internal build id to support developers in identifying among internals builds
     */
    @ProtoField(tag = 7, type = STRING)
    public final String build_incremental;

    /**
     * The SDK version the software is compiled for
     */
    @ProtoField(tag = 8, type = UINT32)
    public final Integer sdk_version;

    /**
     * Whether or not the phone is jailbroken
     */
    @ProtoField(tag = 9, type = BOOL)
    public final Boolean jailbroken;

    /**
     * Human readable name for the device
     */
    @ProtoField(tag = 10, type = STRING)
    public final String device_name;

    /**
     * Date of last system security patch update
     */
    @ProtoField(tag = 11, type = STRING)
    public final String security_patch_level;

    /**
     * Detailed kernel description
     */
    @ProtoField(tag = 12, type = STRING)
    public final String kernel_info;

    /**
     * Kernel version in the form "version-release"
     */
    @ProtoField(tag = 13, type = STRING)
    public final String kernel_version;

    /**
     * Reached only from Builder.build(); setBuilder follows delegation so the builder's unknown
     * fields are kept.
     */
    private Software(Builder builder) {
        this(builder.platform, builder.os_version, builder.vendor_identifier, builder.fingerprint, builder.bootloader, builder.build, builder.build_incremental, builder.sdk_version, builder.jailbroken, builder.device_name, builder.security_patch_level, builder.kernel_info, builder.kernel_version);
        setBuilder(builder);
    }

    /**
     * Public path with no required-field check; every value, null included, is stored exactly as
     * passed.
     */
    public Software(Platform platform, String os_version, String vendor_identifier, String fingerprint, String bootloader, String build, String build_incremental, Integer sdk_version, Boolean jailbroken, String device_name, String security_patch_level, String kernel_info, String kernel_version) {
        this.platform = platform;
        this.os_version = os_version;
        this.vendor_identifier = vendor_identifier;
        this.fingerprint = fingerprint;
        this.bootloader = bootloader;
        this.build = build;
        this.build_incremental = build_incremental;
        this.sdk_version = sdk_version;
        this.jailbroken = jailbroken;
        this.device_name = device_name;
        this.security_patch_level = security_patch_level;
        this.kernel_info = kernel_info;
        this.kernel_version = kernel_version;
    }

    @Override
    public boolean equals(Object other) {
        // The identity check short-circuits, and instanceof also rejects null.
        if (other == this) return true;
        if (!(other instanceof Software)) return false;
        Software o = (Software) other;
        // Fields are compared in tag order, and the first unequal field ends the check.
        return equals(platform, o.platform)
                && equals(os_version, o.os_version)
                && equals(vendor_identifier, o.vendor_identifier)
                && equals(fingerprint, o.fingerprint)
                && equals(bootloader, o.bootloader)
                && equals(build, o.build)
                && equals(build_incremental, o.build_incremental)
                && equals(sdk_version, o.sdk_version)
                && equals(jailbroken, o.jailbroken)
                && equals(device_name, o.device_name)
                && equals(security_patch_level, o.security_patch_level)
                && equals(kernel_info, o.kernel_info)
                && equals(kernel_version, o.kernel_version);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, where 0 means not yet computed.
        int result = hashCode;
        if (result == 0) {
            // Every null field here adds 0, unlike the list fields in the other messages, so a
            // Software with all thirteen fields null hashes to 0 and is recomputed on every call.
            result = platform != null ? platform.hashCode() : 0;
            result = result * 37 + (os_version != null ? os_version.hashCode() : 0);
            result = result * 37 + (vendor_identifier != null ? vendor_identifier.hashCode() : 0);
            result = result * 37 + (fingerprint != null ? fingerprint.hashCode() : 0);
            result = result * 37 + (bootloader != null ? bootloader.hashCode() : 0);
            result = result * 37 + (build != null ? build.hashCode() : 0);
            result = result * 37 + (build_incremental != null ? build_incremental.hashCode() : 0);
            // Boxed values use their own hashCode: an Integer hashes to its value, and a Boolean
            // to 1231 for true or 1237 for false.
            result = result * 37 + (sdk_version != null ? sdk_version.hashCode() : 0);
            result = result * 37 + (jailbroken != null ? jailbroken.hashCode() : 0);
            result = result * 37 + (device_name != null ? device_name.hashCode() : 0);
            result = result * 37 + (security_patch_level != null ? security_patch_level.hashCode() : 0);
            result = result * 37 + (kernel_info != null ? kernel_info.hashCode() : 0);
            // The int arithmetic wraps around across the thirteen multiply-and-add steps, which
            // only spreads the bits of the hash.
            result = result * 37 + (kernel_version != null ? kernel_version.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Mutable holder for all thirteen fields; required fields are validated only in build().
     */
    public static final class Builder extends Message.Builder<Software> {

        public Platform platform;
        public String os_version;
        public String vendor_identifier;
        public String fingerprint;
        public String bootloader;
        public String build;
        public String build_incremental;
        public Integer sdk_version;
        public Boolean jailbroken;
        public String device_name;
        public String security_patch_level;
        public String kernel_info;
        public String kernel_version;

        public Builder() {
        }

        /**
         * Copies every field reference from an existing message so it can be edited and rebuilt; a
         * null message leaves the builder empty.
         */
        public Builder(Software message) {
            super(message);
            if (message == null) return;
            this.platform = message.platform;
            this.os_version = message.os_version;
            this.vendor_identifier = message.vendor_identifier;
            this.fingerprint = message.fingerprint;
            this.bootloader = message.bootloader;
            this.build = message.build;
            this.build_incremental = message.build_incremental;
            this.sdk_version = message.sdk_version;
            this.jailbroken = message.jailbroken;
            this.device_name = message.device_name;
            this.security_patch_level = message.security_patch_level;
            this.kernel_info = message.kernel_info;
            this.kernel_version = message.kernel_version;
        }

        /**
         * Setters return this so calls chain, for example new
         * Builder().platform(p).os_version(v).vendor_identifier(id).build().
         */
        public Builder platform(Platform platform) {
            this.platform = platform;
            return this;
        }

        public Builder os_version(String os_version) {
            this.os_version = os_version;
            return this;
        }

        public Builder vendor_identifier(String vendor_identifier) {
            this.vendor_identifier = vendor_identifier;
            return this;
        }

        /** The build fingerprint */
        public Builder fingerprint(String fingerprint) {
            this.fingerprint = fingerprint;
            return this;
        }

        /** String that identifies the bootloader version */
        public Builder bootloader(String bootloader) {
            this.bootloader = bootloader;
            return this;
        }

        /** String that uniquely identifies the build in 'canonical' version form of MAJOR.MINOR.REVISION */
        public Builder build(String build) {
            // This overload takes a String and sets the field; the no-argument build() finishes
            // the message.
            this.build = build;
            return this;
        }

        /** String that exposes the "traditional" internal build id to support developers in identifying among internals builds */
        public Builder build_incremental(String build_incremental) {
            this.build_incremental = build_incremental;
            return this;
        }

        /** The SDK version the software is compiled for */
        public Builder sdk_version(Integer sdk_version) {
            // The proto type is uint32 but Java holds it in a signed Integer, so wire values above
            // 2147483647 read back as negative numbers.
            this.sdk_version = sdk_version;
            return this;
        }

        /** Whether or not the phone is jailbroken */
        public Builder jailbroken(Boolean jailbroken) {
            // Boxed so that null, meaning unset, stays distinct from false.
            this.jailbroken = jailbroken;
            return this;
        }

        /** Human readable name for the device */
        public Builder device_name(String device_name) {
            this.device_name = device_name;
            return this;
        }

        /** Date of last system security patch update */
        public Builder security_patch_level(String security_patch_level) {
            this.security_patch_level = security_patch_level;
            return this;
        }

        /** Detailed kernel description */
        public Builder kernel_info(String kernel_info) {
            this.kernel_info = kernel_info;
            return this;
        }

        /** Kernel version in the form "version-release" */
        public Builder kernel_version(String kernel_version) {
            this.kernel_version = kernel_version;
            return this;
        }

        @Override
        public Software build() {
            // Throws if platform, os_version or vendor_identifier is null; the other ten fields
            // may stay null.
            checkRequiredFields();
            return new Software(this);
        }
    }
}
