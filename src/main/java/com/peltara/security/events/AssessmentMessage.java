/*
 * Carries one assessment result as an immutable protobuf message: a numeric id, a severity, a
 * classification and an optional response, the last three being enums. Callers fill an
 * AssessmentMessage.Builder and call build(). build() checks the three REQUIRED fields, then the
 * private constructor copies them and passes the builder to setBuilder. The public constructor
 * skips that check. equals and hashCode compare and fold the four fields in tag order, and the
 * hash is cached in the inherited hashCode field.
 */
package com.peltara.security.events;

import com.peltara.security.events.enums.Classification;
import com.peltara.security.events.enums.Response;
import com.peltara.security.events.enums.Severity;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class AssessmentMessage extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Every field has a default, but neither constructor applies them, so unset fields stay null.
     */
    public static final Long DEFAULT_ASSESSMENT_ID = 0L;
    public static final Severity DEFAULT_SEVERITY = Severity.NONE_SEVERITY;
    public static final Classification DEFAULT_CLASSIFICATION = Classification.UNKNOWN_RISKWARE;
    public static final Response DEFAULT_RESPONSE = Response.NO_ACTION;

    /**
     * The ID of the assessment
     */
    @ProtoField(label = Message.Label.REQUIRED, tag = 1, type = Message.Datatype.INT64)
    public final Long assessment_id;

    /**
     * The severity of the assessment
     */
    @ProtoField(label = Message.Label.REQUIRED, tag = 2, type = Message.Datatype.ENUM)
    public final Severity severity;

    /**
     * The classification of the assessment
     */
    @ProtoField(label = Message.Label.REQUIRED, tag = 3, type = Message.Datatype.ENUM)
    public final Classification classification;

    /**
     * The response to the assessment, if any
     */
    @ProtoField(tag = 4, type = Message.Datatype.ENUM)
    public final Response response;

    /**
     * Reached only from Builder.build(), after the required-field check, so messages made this way
     * always have the three REQUIRED fields set.
     */
    private AssessmentMessage(final Builder builder) {
        this(builder.assessment_id, builder.severity, builder.classification, builder.response);
        setBuilder(builder);
    }

    /**
     * Performs no required-field check; nulls pass straight into the fields.
     */
    public AssessmentMessage(final Long assessment_id, final Severity severity, final Classification classification, final Response response) {
        this.assessment_id = assessment_id;
        this.severity = severity;
        this.classification = classification;
        this.response = response;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AssessmentMessage)) {
            return false;
        }
        final AssessmentMessage o = (AssessmentMessage) obj;
        // Field-by-field comparison in the same order hashCode folds them, so two messages
        // differing only in response are unequal.
        return equals(assessment_id, o.assessment_id)
            && equals(severity, o.severity)
            && equals(classification, o.classification)
            && equals(response, o.response);
    }

    @Override
    public int hashCode() {
        // Cached like the other messages, with 0 meaning not computed. With only assessment_id 0L
        // set, Long.hashCode gives 0 and three rounds of 0*37 + 0 keep it 0. That result is never
        // cached and is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = (assessment_id != null ? assessment_id.hashCode() : 0);
            result = result * 37 + (severity != null ? severity.hashCode() : 0);
            result = result * 37 + (classification != null ? classification.hashCode() : 0);
            result = result * 37 + (response != null ? response.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<AssessmentMessage> {

        /**
         * The ID of the assessment
         */
        public Long assessment_id;

        /**
         * The severity of the assessment
         */
        public Severity severity;

        /**
         * The classification of the assessment
         */
        public Classification classification;

        /**
         * The response to the assessment, if any
         */
        public Response response;

        public Builder() {
        }

        /**
         * Copy constructor for rebuilding with changes; a null source leaves all four fields null.
         */
        public Builder(final AssessmentMessage assessment_message) {
            super(assessment_message);
            if (assessment_message == null) {
                return;
            }
            assessment_id = assessment_message.assessment_id;
            severity = assessment_message.severity;
            classification = assessment_message.classification;
            response = assessment_message.response;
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

        public Builder response(Response response) {
            this.response = response;
            return this;
        }

        @Override
        public AssessmentMessage build() {
            // assessment_id, severity and classification must be set before the constructor runs;
            // response is optional and may remain null.
            checkRequiredFields();
            return new AssessmentMessage(this);
        }
    }

}
