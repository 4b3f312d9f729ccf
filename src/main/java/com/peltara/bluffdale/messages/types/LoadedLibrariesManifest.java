/*
 * Holds a repeated list of Library entries as an immutable Wire protobuf message. It is built from
 * a Builder whose build runs no field checks, and equality and the cached hash depend only on the
 * list.
 */
package com.peltara.bluffdale.messages.types;

import com.peltara.bluffdale.messages.security.Library;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * The message to describe the libraries that are loaded into process memory
 */
public final class LoadedLibrariesManifest extends Message {

    private static final long serialVersionUID = 0L;
    /**
     * Readers can use this empty list when the field is absent. The constructor itself stores
     * whatever immutableCopyOf returns.
     */
    public static final List<Library> DEFAULT_LIBRARIES = Collections.emptyList();

    @ProtoField(tag = 1, messageType = Library.class, label = Message.Label.REPEATED)
    public final List<Library> libraries;

    private LoadedLibrariesManifest(Builder builder) {
        this(builder.libraries);
        setBuilder(builder);
    }

    public LoadedLibrariesManifest(List<Library> libraries) {
        this.libraries = immutableCopyOf(libraries);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LoadedLibrariesManifest)) return false;
        return equals(libraries, ((LoadedLibrariesManifest) o).libraries);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list and an empty list both yield 1. A list with one element that hashes to 7
            // yields 31*1+7 = 38 under the List hash rule.
            result = libraries != null ? libraries.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<LoadedLibrariesManifest> {

        public List<Library> libraries;

        public Builder() {
        }

        /**
         * Starting from an existing manifest lets a caller change the library list and build a new
         * message, since the message's own field is final.
         */
        public Builder(LoadedLibrariesManifest message) {
            super(message);
            if (message == null) return;
            this.libraries = copyOf(message.libraries);
        }

        /**
         * Each call replaces the whole list rather than adding entries, so adding one library
         * means passing the full list.
         */
        public Builder libraries(List<Library> libraries) {
            this.libraries = checkForNulls(libraries);
            return this;
        }

        @Override
        public LoadedLibrariesManifest build() {
            return new LoadedLibrariesManifest(this);
        }
    }
}
