/*
 * Holds a single required package name as an immutable Wire protobuf message, built either through
 * its Builder or through the public constructor.
 */
package com.peltara.bluffdale.messages.types;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class AndroidPackage extends Message {

    /**
     * Nothing here applies this constant: a name left unset stays null rather than becoming this
     * value.
     */
    public static final String DEFAULT_NAME = "";
    private static final long serialVersionUID = 0L;

    @ProtoField(tag = 1, type = Message.Datatype.STRING, label = Message.Label.REQUIRED)
    public final String name;

    private AndroidPackage(Builder builder) {
        this(builder.name);
        setBuilder(builder);
    }

    public AndroidPackage(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AndroidPackage)) return false;
        return equals(name, ((AndroidPackage) o).name);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // A name of "a" gives its string hash, 97. A null name gives 0, which the cache cannot
        // hold, so it is recomputed on each call.
        if (result == 0) {
            result = name != null ? name.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<AndroidPackage> {

        public String name;

        public Builder() {
        }

        public Builder(AndroidPackage message) {
            super(message);
            if (message == null) return;
            this.name = message.name;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        public AndroidPackage build() {
            // Refuses to build while name is null, because tag 1 is REQUIRED. The public
            // constructor has no such check.
            checkRequiredFields();
            return new AndroidPackage(this);
        }
    }
}
