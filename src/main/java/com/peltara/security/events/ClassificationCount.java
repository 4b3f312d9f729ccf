/*
 * Defines a Wire protobuf message that pairs a Classification with a Long count, both REQUIRED,
 * built through its Builder whose build() checks both before calling the private constructor.
 */
package com.peltara.security.events;

import com.peltara.security.events.enums.Classification;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ClassificationCount extends Message {

    public static final class Builder extends Message.Builder<ClassificationCount> {

        public Classification classification;

        public Long count;

        public Builder() {
        }

        public Builder(ClassificationCount message) {
            super(message);
            if (message == null)
                return;
            this.classification = message.classification;
            this.count = message.count;
        }

        public ClassificationCount build() {
            checkRequiredFields();
            return new ClassificationCount(this);
        }

        public Builder classification(Classification classification) {
            this.classification = classification;
            return this;
        }

        public Builder count(Long count) {
            this.count = count;
            return this;
        }
    }

    /**
     * Not applied by either constructor; an unset classification stays null in the message.
     */
    public static final Classification DEFAULT_CLASSIFICATION = Classification.UNKNOWN_RISKWARE;

    public static final Long DEFAULT_COUNT = Long.valueOf(0);

    private static final long serialVersionUID = 0L;

    @ProtoField(
        label = Message.Label.REQUIRED,
        tag = 1,
        type = Message.Datatype.ENUM
    )
    public final Classification classification;

    @ProtoField(
        label = Message.Label.REQUIRED,
        tag = 2,
        type = Message.Datatype.INT64
    )
    public final Long count;

    public ClassificationCount(Classification classification, Long count) {
        this.classification = classification;
        this.count = count;
    }

    /**
     * Delegates field assignment to the public constructor first, then passes the builder to the
     * base Message.
     */
    private ClassificationCount(Builder builder) {
        this(builder.classification, builder.count);
        setBuilder(builder);
    }

    public final boolean equals(Object obj) {
        boolean equals = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClassificationCount)) {
            return false;
        }
        ClassificationCount other = (ClassificationCount) obj;
        if (equals(this.classification, other.classification) && equals(this.count, other.count)) {
            return equals;
        }
        return false;
    }

    /**
     * Worked example: classification null and count 5 gives 0*37 + Long.valueOf(5).hashCode() = 5.
     * When the result is 0 the cache never holds it, so it is recomputed each call.
     */
    public final int hashCode() {
        int lastHash = 0;
        int cachedHash = this.hashCode;
        if (cachedHash == 0) {
            int result = (this.classification != null ? this.classification.hashCode() : 0) * 37;
            if (this.count != null) {
                lastHash = this.count.hashCode();
            }
            cachedHash = result + lastHash;
            this.hashCode = cachedHash;
        }
        return cachedHash;
    }
}
