/*
 * Describes a finding from a /dev scan as an immutable Wire protobuf message: which root kit
 * family was matched, the directory or file path found, and its security context string. Instances
 * come from Builder.build() or the three-argument constructor and store values unchanged, nulls
 * included. equals and hashCode cover all three fields, with the hash cached. The nested
 * RootKitType enum supplies the numeric values used for the enum field.
 */
package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

/**
 * Relevant information for an event triggered by /dev
 */
public final class SlashDevScan extends Message {

    private static final long serialVersionUID = 0L;
    /**
     * UNKNOWN is the zero-valued constant. Like the string defaults, the constructors do not apply
     * it, so an unset root_kit_type stays null.
     */
    public static final RootKitType DEFAULT_ROOT_KIT_TYPE = RootKitType.UNKNOWN;
    public static final String DEFAULT_DIR_PATH = "";
    public static final String DEFAULT_SECURITY_CONTEXT = "";

    /**
     * The root kit family that was detected by the scan.
     */
    @ProtoField(tag = 1, type = Message.Datatype.ENUM)
    public final RootKitType root_kit_type;

    /**
     * The directory or file that was detected by the /dev scan
     */
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String dir_path;

    /**
     * The security context of the directory or file
     */
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String security_context;

    private SlashDevScan(Builder builder) {
        this(builder.root_kit_type, builder.dir_path, builder.security_context);
        setBuilder(builder);
    }

    public SlashDevScan(RootKitType root_kit_type, String dir_path, String security_context) {
        this.root_kit_type = root_kit_type;
        this.dir_path = dir_path;
        this.security_context = security_context;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SlashDevScan)) return false;
        SlashDevScan other = (SlashDevScan) o;
        // Fields are compared in declaration order and the chain stops at the first difference, so
        // the strings are compared only when the root kit types match.
        return equals(root_kit_type, other.root_kit_type)
                && equals(dir_path, other.dir_path)
                && equals(security_context, other.security_context);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Enum constants use identity hashCode, so this hash can differ between JVM runs even
            // for equal messages.
            result = root_kit_type != null ? root_kit_type.hashCode() : 0;
            result = result * 37 + (dir_path != null ? dir_path.hashCode() : 0);
            result = result * 37 + (security_context != null ? security_context.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<SlashDevScan> {
        public RootKitType root_kit_type;
        public String dir_path;
        public String security_context;

        public Builder() {
        }

        public Builder(SlashDevScan message) {
            super(message);
            // A null message leaves all three fields null.
            if (message == null) return;
            this.root_kit_type = message.root_kit_type;
            this.dir_path = message.dir_path;
            this.security_context = message.security_context;
        }

        public Builder root_kit_type(RootKitType root_kit_type) {
            this.root_kit_type = root_kit_type;
            return this;
        }

        public Builder dir_path(String dir_path) {
            this.dir_path = dir_path;
            return this;
        }

        public Builder security_context(String security_context) {
            this.security_context = security_context;
            return this;
        }

        @Override
        public SlashDevScan build() {
            // No field is REQUIRED, so build() never rejects a builder.
            return new SlashDevScan(this);
        }
    }

    public enum RootKitType implements ProtoEnum {
        /**
         * These numbers, returned by getValue, identify each constant in encoded data, with
         * UNKNOWN holding 0. Renumbering a constant changes how existing messages decode.
         */
        UNKNOWN(0),
        MAGISK(1);

        private final int value;

        private RootKitType(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }
    }
}
