/*
 * Immutable Wire protobuf message that pairs a camera string (tag 1) with a correlator string (tag
 * 2). It comes either from the public constructor or from Builder, whose build hands its fields to
 * the private constructor and then records the builder through setBuilder. hashCode caches its
 * result in the inherited hashCode field.
 */
package com.peltara.theft.alerts;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class TACameraCorrelator extends Message {

    /**
     * Empty-string defaults for the two fields. The constructors never apply them, so an unset
     * field stays null.
     */
    public static final String DEFAULT_CAMERA = "";
    public static final String DEFAULT_CORRELATOR = "";
    private static final long serialVersionUID = 0L;
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String camera;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String correlator;

    public TACameraCorrelator(String camera, String correlator) {

        this.camera = camera;
        this.correlator = correlator;
    }

    private TACameraCorrelator(
        TACameraCorrelator.Builder builder) {

        this(builder.camera, builder.correlator);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        } else if (!(obj instanceof TACameraCorrelator)) {
            return false;
        } else {
            TACameraCorrelator other = (TACameraCorrelator) obj;
            return equals(this.camera, other.camera)
                && equals(this.correlator, other.correlator);
        }
    }

    @Override
    public int hashCode() {

        // A cached 0 means the hash has not been computed yet, so a hash that truly works out to 0
        // is simply recomputed on each call.
        int result = this.hashCode;
        if (result == 0) {
            // Example: a null camera and correlator "a" give 0 * 37 + 97 = 97.
            result = (this.camera != null ? this.camera.hashCode() : 0) * 37;
            result = result + (this.correlator != null ? this.correlator.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<TACameraCorrelator> {

        public String camera;
        public String correlator;

        public Builder() {

        }

        /**
         * Copies both fields from an existing message; when other is null the fields are left
         * unset.
         */
        public Builder(TACameraCorrelator other) {

            super(other);
            if (other == null) {
                return;
            }
            this.camera = other.camera;
            this.correlator = other.correlator;
        }

        public TACameraCorrelator.Builder camera(String camera) {

            this.camera = camera;
            return this;
        }

        public TACameraCorrelator.Builder correlator(String correlator) {

            this.correlator = correlator;
            return this;
        }

        @Override
        public TACameraCorrelator build() {

            // Performs no required-field checks, so any field that was never set reaches the
            // message as null.
            return new TACameraCorrelator(this);
        }
    }
}
