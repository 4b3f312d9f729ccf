/*
 * Carries the details of an out-of-date operating system detection as an immutable Wire protobuf
 * message. It holds the device's version, the latest and minimum acceptable versions, and which
 * kind of version was judged out of date. Callers either fill a Builder through its chained
 * setters and call build(), or use the public constructor directly; both paths store the values
 * unchanged, with no defaults applied. equals and hashCode compare all four fields, and the hash
 * is cached after its first computation.
 */
package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

/**
 * Event data for a security event triggered by an out of date device version.
 */
public final class OutOfDateOSEventDetection extends Message {

    private static final long serialVersionUID = 0L;
    /**
     * The constructors never apply these DEFAULT_ constants, so an unset field stays null; a
     * caller that wants the protobuf default must fall back to these values itself.
     */
    public static final String DEFAULT_DEVICE_VERSION = "";
    public static final String DEFAULT_LATEST_VERSION = "";
    public static final String DEFAULT_MINIMUM_VERSION = "";
    /**
     * UNKNOWN is the zero-valued constant, which is why it is the default for an unset
     * version_type.
     */
    public static final VersionType DEFAULT_VERSION_TYPE = VersionType.UNKNOWN;

    /**
     * The version of the operating system on the device.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String device_version;

    /**
     * The latest acceptable version of the operating system.
     */
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String latest_version;

    /**
     * The minimum acceptable version of the operating system.
     */
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String minimum_version;

    /**
     * The type of version that has been deemed out of date.
     */
    @ProtoField(tag = 4, type = Message.Datatype.ENUM)
    public final VersionType version_type;

    /**
     * Java requires the delegating this(...) call to come first, so setBuilder runs only after all
     * four fields are assigned.
     */
    private OutOfDateOSEventDetection(Builder builder) {
        this(builder.device_version, builder.latest_version, builder.minimum_version, builder.version_type);
        setBuilder(builder);
    }

    public OutOfDateOSEventDetection(String device_version, String latest_version, String minimum_version, VersionType version_type) {
        this.device_version = device_version;
        this.latest_version = latest_version;
        this.minimum_version = minimum_version;
        this.version_type = version_type;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // Because the class is final, this instanceof test accepts only this exact type, which
        // keeps equals symmetric.
        if (!(o instanceof OutOfDateOSEventDetection)) return false;
        OutOfDateOSEventDetection other = (OutOfDateOSEventDetection) o;
        // Fields are compared in declaration order, and the chain stops at the first mismatch.
        return equals(device_version, other.device_version)
                && equals(latest_version, other.latest_version)
                && equals(minimum_version, other.minimum_version)
                && equals(version_type, other.version_type);
    }

    @Override
    public int hashCode() {
        // hashCode is the cache field inherited from Message, and 0 means not yet computed. A
        // message whose fields all hash to 0, such as one with every field null, gets 0 and so is
        // recomputed on every call, which is still correct.
        int result = hashCode;
        if (result == 0) {
            result = device_version != null ? device_version.hashCode() : 0;
            // Each step multiplies the running value by 37 before adding the next field, so field
            // order matters. For example, device_version "a" (hash 97) and a null latest_version
            // give 97*37 = 3589 after this line.
            result = result * 37 + (latest_version != null ? latest_version.hashCode() : 0);
            result = result * 37 + (minimum_version != null ? minimum_version.hashCode() : 0);
            // Enum constants use identity hashCode, so this hash can differ between JVM runs even
            // for equal messages.
            result = result * 37 + (version_type != null ? version_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<OutOfDateOSEventDetection> {
        public String device_version;
        public String latest_version;
        public String minimum_version;
        public VersionType version_type;

        public Builder() {
        }

        /**
         * A null message leaves every field null, the same state as the no-argument constructor.
         */
        public Builder(OutOfDateOSEventDetection message) {
            super(message);
            if (message == null) return;
            this.device_version = message.device_version;
            this.latest_version = message.latest_version;
            this.minimum_version = message.minimum_version;
            this.version_type = message.version_type;
        }

        public Builder device_version(String device_version) {
            this.device_version = device_version;
            return this;
        }

        public Builder latest_version(String latest_version) {
            this.latest_version = latest_version;
            return this;
        }

        public Builder minimum_version(String minimum_version) {
            this.minimum_version = minimum_version;
            return this;
        }

        public Builder version_type(VersionType version_type) {
            this.version_type = version_type;
            return this;
        }

        @Override
        public OutOfDateOSEventDetection build() {
            // No required-field check is made, since none of the four fields is labeled REQUIRED,
            // so every field may be left null.
            return new OutOfDateOSEventDetection(this);
        }
    }

    public enum VersionType implements ProtoEnum {
        /**
         * getValue returns these numbers, and they are how each constant is encoded. Renumbering a
         * constant therefore changes how existing data decodes.
         */
        UNKNOWN(0),
        OS_VERSION(1),
        ASPL_VERSION(2);

        private final int value;

        private VersionType(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }
    }
}
