/*
 * Defines an immutable Wire message holding two optional string fields, filesystems_manifest and
 * binary_manifest, which the Builder sets independently of each other. build() does no
 * required-field check because neither field is REQUIRED.
 */
package com.peltara.bluffdale.messages.types;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class Reference extends Message {

    /**
     * Both defaults are published only, because the constructor keeps null for an unset field
     * rather than substituting this value.
     */
    public static final String DEFAULT_FILESYSTEMS_MANIFEST = "";
    public static final String DEFAULT_BINARY_MANIFEST = "";
    private static final long serialVersionUID = 0L;

    @ProtoField(tag = 1, type = STRING)
    public final String filesystems_manifest;

    @ProtoField(tag = 2, type = STRING)
    public final String binary_manifest;

    public Reference(String filesystems_manifest, String binary_manifest) {
        this.filesystems_manifest = filesystems_manifest;
        this.binary_manifest = binary_manifest;
    }

    /**
     * Forwards the two builder strings, then passes the builder to setBuilder.
     */
    private Reference(Builder builder) {
        this(builder.filesystems_manifest, builder.binary_manifest);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Reference)) {
            return false;
        }
        Reference o = (Reference) other;
        return equals(filesystems_manifest, o.filesystems_manifest)
            && equals(binary_manifest, o.binary_manifest);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Null strings add 0 here. A Reference with both fields null therefore hashes to 0,
            // and since 0 means not cached, it recomputes on every call.
            result = filesystems_manifest != null ? filesystems_manifest.hashCode() : 0;
            result = result * 37 + (binary_manifest != null ? binary_manifest.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<Reference> {

        public String filesystems_manifest;

        public String binary_manifest;

        public Builder() {
        }

        /**
         * A null message leaves both builder fields null. Otherwise both strings are shared with
         * the source message.
         */
        public Builder(Reference message) {
            super(message);
            if (message == null) {
                return;
            }
            this.filesystems_manifest = message.filesystems_manifest;
            this.binary_manifest = message.binary_manifest;
        }

        public Builder filesystems_manifest(String filesystems_manifest) {
            this.filesystems_manifest = filesystems_manifest;
            return this;
        }

        public Builder binary_manifest(String binary_manifest) {
            this.binary_manifest = binary_manifest;
            return this;
        }

        @Override
        public Reference build() {
            // Constructs directly with whatever is set, including two nulls.
            return new Reference(this);
        }
    }
}
