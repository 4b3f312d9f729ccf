/*
 * Encodes an assessment as an immutable Wire message that carries a numeric id and two enum
 * values, severity and classification, on tags 1 to 3. It is created directly or through the
 * nested Builder, whose build() passes the builder to a private constructor. Equality and the
 * cached hash both use all three fields in tag order.
 */
package com.peltara.change.events;

import com.peltara.change.events.threat.Classification;
import com.peltara.change.events.threat.Severity;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/***********************************************************************************
 * Message to encode an Assessment for a Threat
 ***********************************************************************************/
public final class AssessmentMessage extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are declared, but nothing here substitutes them, so an unset assessment_id,
     * severity or classification stays null rather than becoming 0, NONE or ROOT_ENABLER.
     */
    public static final Long DEFAULT_ASSESSMENT_ID = 0L;
    public static final Severity DEFAULT_SEVERITY = Severity.NONE;
    public static final Classification DEFAULT_CLASSIFICATION = Classification.ROOT_ENABLER;

    @ProtoField(tag = 1, type = Message.Datatype.INT64)
    public final Long assessment_id;

    /**
     * ENUM fields are encoded by the enum's numeric value, so the Severity and Classification
     * constants must keep their numbers for previously encoded data to decode.
     */
    @ProtoField(tag = 2, type = Message.Datatype.ENUM)
    public final Severity severity;

    @ProtoField(tag = 3, type = Message.Datatype.ENUM)
    public final Classification classification;

    public AssessmentMessage(Long assessment_id, Severity severity, Classification classification) {
        this.assessment_id = assessment_id;
        this.severity = severity;
        this.classification = classification;
    }

    private AssessmentMessage(Builder builder) {
        this(builder.assessment_id, builder.severity, builder.classification);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AssessmentMessage)) return false;
        AssessmentMessage o = (AssessmentMessage) other;
        return equals(assessment_id, o.assessment_id)
                && equals(severity, o.severity)
                && equals(classification, o.classification);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Example: assessment_id 5 with both enums null gives 5*37*37 = 6845. Enum hashCode is
            // identity-based, so once an enum is set, the cached value can differ between JVM runs
            // even for equal messages.
            result = (assessment_id != null ? assessment_id.hashCode() : 0);
            result = result * 37 + (severity != null ? severity.hashCode() : 0);
            result = result * 37 + (classification != null ? classification.hashCode () : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<AssessmentMessage> {

        public Long assessment_id;
        public Severity severity;
        public Classification classification;

        public Builder() {
            super();
        }

        /**
         * Copies the three references from an existing message, or leaves every field null when
         * given null.
         */
        public Builder(AssessmentMessage message) {
            super(message);
            if (message == null) return;
            this.assessment_id = message.assessment_id;
            this.severity = message.severity;
            this.classification = message.classification;
        }

        public Builder assessment_id(Long assessment_id) {
            this.assessment_id = assessment_id;
            return this;
        }

        public Builder severity(Severity severity) {
            this.severity = severity;
            return this;
        }

        public Builder classification(Classification classification) {
            this.classification = classification;
            return this;
        }

        @Override
        public AssessmentMessage build() {
            return new AssessmentMessage(this);
        }
    }
}
