package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.Collections;
import java.util.List;

public final class Filesystem extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ROOT = "";
    public static final List<File> DEFAULT_FILES = Collections.emptyList();

    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String root;

    @ProtoField(tag = 2, label = Label.REPEATED, messageType = File.class)
    public final List<File> files;

    public Filesystem(String root, List<File> files) {
        this.root = root;
        this.files = immutableCopyOf(files);
    }

    private Filesystem(Builder builder) {
        this(builder.root, builder.files);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Filesystem)) return false;
        Filesystem o = (Filesystem) other;
        return equals(root, o.root)
                && equals(files, o.files);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = root != null ? root.hashCode() : 0;
            result = result * 37 + (files != null ? files.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<Filesystem> {

        public String root;
        public List<File> files;

        public Builder() {
        }

        public Builder(Filesystem message) {
            super(message);
            if (message == null) return;
            this.root = message.root;
            this.files = copyOf(message.files);
        }

        public Builder root(String root) {
            this.root = root;
            return this;
        }

        public Builder files(List<File> files) {
            this.files = checkForNulls(files);
            return this;
        }

        @Override
        public Filesystem build() {
            return new Filesystem(this);
        }
    }
}
