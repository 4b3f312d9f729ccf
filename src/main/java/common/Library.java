/*
 * Describes a library as a Wire message: a File record, an install name and a numeric version.
 * Unlike the other builders here, this Builder's build calls checkRequiredFields before
 * constructing, because file_attributes is labelled REQUIRED; the public constructor skips that
 * check and accepts a null File.
 */
package common;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class Library extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_INSTALL_NAME = "";
    public static final Integer DEFAULT_VERSION = 0;

    /**
     * REQUIRED is the label checkRequiredFields reads in build(), so a Builder without
     * file_attributes fails there rather than producing a message with it null.
     */
    @ProtoField(tag = 1, label = REQUIRED)
    public final File file_attributes;

    @ProtoField(tag = 2, type = STRING)
    public final String install_name;

    /**
     * UINT32 held in a signed Integer, so wire values above 2147483647 read back negative.
     */
    @ProtoField(tag = 3, type = UINT32)
    public final Integer version;

    private Library(Builder builder) {
        this(builder.file_attributes, builder.install_name, builder.version);
        setBuilder(builder);
    }

    public Library(
            File file_attributes,
            String install_name,
            Integer version
    ) {
        this.file_attributes = file_attributes;
        this.install_name = install_name;
        this.version = version;
    }


    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Library)) return false;
        Library o = (Library) other;
        return equals(file_attributes, o.file_attributes)
                && equals(install_name, o.install_name)
                && equals(version, o.version);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, and file_attributes contributes its own
        // cached File hash.
        int result = this.hashCode;
        if (result == 0) {
            result = file_attributes != null ? file_attributes.hashCode() : 0;
            result = result * 37 + (install_name != null ? install_name.hashCode() : 0);
            result = result * 37 + (version != null ? version.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<Library> {

        public File file_attributes;
        public String install_name;
        public Integer version;

        public Builder() {
        }

        public Builder(Library message) {
            super(message);
            if (message == null) return;
            // The File object is shared with the source message rather than rebuilt; File has only
            // final fields.
            this.file_attributes = message.file_attributes;
            this.install_name = message.install_name;
            this.version = message.version;
        }

        public Builder file_attributes(File file_attributes) {
            this.file_attributes = file_attributes;
            return this;
        }

        public Builder install_name(String install_name) {
            this.install_name = install_name;
            return this;
        }

        public Builder version(Integer version) {
            this.version = version;
            return this;
        }

        @Override
        public Library build() {
            // Must come before new Library(this), so a missing file_attributes fails here instead
            // of yielding a message without its required field.
            checkRequiredFields();
            return new Library(this);
        }
    }
}
