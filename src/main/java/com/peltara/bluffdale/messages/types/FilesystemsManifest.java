package com.peltara.bluffdale.messages.types;

import com.peltara.bluffdale.messages.security.Filesystem;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.Collections;
import java.util.List;

public final class FilesystemsManifest extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<Filesystem> DEFAULT_FILESYSTEMS = Collections.emptyList();

    @ProtoField(tag = 1, label = Label.REPEATED, messageType = Filesystem.class)
    public final List<Filesystem> filesystems;

    public FilesystemsManifest(List<Filesystem> filesystems) {
        this.filesystems = immutableCopyOf(filesystems);
    }

    private FilesystemsManifest(Builder builder) {
        this(builder.filesystems);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof FilesystemsManifest)) return false;
        return equals(filesystems, ((FilesystemsManifest) other).filesystems);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result != 0 ? result : (hashCode = filesystems != null ? filesystems.hashCode() : 1);
    }

    public static final class Builder extends Message.Builder<FilesystemsManifest> {

        public List<Filesystem> filesystems;

        public Builder() {
        }

        public Builder(FilesystemsManifest message) {
            super(message);
            if (message == null) return;
            this.filesystems = copyOf(message.filesystems);
        }

        public Builder filesystems(List<Filesystem> filesystems) {
            this.filesystems = checkForNulls(filesystems);
            return this;
        }

        @Override
        public FilesystemsManifest build() {
            return new FilesystemsManifest(this);
        }
    }
}
