/*
 * Holds an immutable pairing of a Classification enum (tag 1) with a Long assessment id (tag 2) as
 * a Wire protobuf message. Instances come from the public constructor or from Builder, whose
 * setters chain and whose build() hands the builder to the private constructor. equals compares
 * both fields, and hashCode computes its value once and keeps it in the inherited hashCode field
 * for later calls.
 */
package policy.rules;

import com.peltara.security.events.enums.Classification;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ClassificationAndIdResponseConfig extends Message {

    /**
     * Neither constructor falls back to these defaults, so a field left unset in the builder stays
     * null in the message.
     */
    public static final Classification DEFAULT_CLASSIFICATION = Classification.UNKNOWN_RISKWARE;
    public static final Long DEFAULT_ASSESSMENT_ID = 0L;
    private static final long serialVersionUID = 0L;
    @ProtoField(tag = 1, type = Message.Datatype.ENUM)
    public final Classification classification;
    @ProtoField(tag = 2, type = Message.Datatype.INT64)
    public final Long assessment_id;

    /**
     * Instantiates a new Classification and id response config.
     */
    private ClassificationAndIdResponseConfig(Builder builder) {
        // Sends field assignment through the public constructor so both creation paths share it,
        // then passes the builder to the base class; build() is the only caller.
        this(builder.classification, builder.assessment_id);
        setBuilder(builder);
    }

    /**
     * Instantiates a new Classification and id response config.
     *
     * @param classification the classification
     * @param assessment_id  the assessment id
     */
    public ClassificationAndIdResponseConfig(Classification classification, Long assessment_id) {
        this.classification = classification;
        this.assessment_id = assessment_id;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ClassificationAndIdResponseConfig)) {
            return false;
        }
        ClassificationAndIdResponseConfig o = (ClassificationAndIdResponseConfig) other;
        return equals(classification, o.classification)
                && equals(assessment_id, o.assessment_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero marks the cache as empty, so a message whose fields hash to 0, such as one with
        // both fields null, recomputes on every call.
        if (result == 0) {
            result = classification != null ? classification.hashCode() : 0;
            // Example: a null classification and an assessment_id of 7 give 0 * 37 +
            // Long.hashCode(7) = 7.
            result = result * 37 + (assessment_id != null ? assessment_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ClassificationAndIdResponseConfig> {

        public Classification classification;

        public Long assessment_id;

        public Builder() {
        }

        public Builder(ClassificationAndIdResponseConfig message) {
            super(message);
            // A null source leaves an empty builder instead of failing.
            if (message == null) return;
            this.classification = message.classification;
            this.assessment_id = message.assessment_id;
        }

        public Builder assessment_id(Long assessment_id) {
            this.assessment_id = assessment_id;
            return this;
        }

        public Builder classification(Classification classification) {
            this.classification = classification;
            return this;
        }

        @Override
        public ClassificationAndIdResponseConfig build() {
            return new ClassificationAndIdResponseConfig(this);
        }
    }
}
