/*
 * Wraps a single AnomalousFirmwareClassification enum, tag 1, as an immutable Wire protobuf
 * message. A Builder sets the value through a chained setter, and build() hands the builder to the
 * private constructor, which delegates to the public one and then gives the builder to the base
 * class. Equality and hashing depend only on that one field.
 */
package policy.rules;

import com.peltara.bluffdale.enums.AnomalousFirmwareClassification;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class EventClassificationResponseConfig extends Message {

    /**
     * The constructors do not use this default: a builder without a classification builds a
     * message whose field is null, not JAILBREAK.
     */
    public static final AnomalousFirmwareClassification DEFAULT_CLASSIFICATION = AnomalousFirmwareClassification.JAILBREAK;
    private static final long serialVersionUID = 0L;
    @ProtoField(tag = 1, type = Message.Datatype.ENUM)
    public final AnomalousFirmwareClassification classification;

    /**
     * Instantiates a new Event classification response config.
     */
    private EventClassificationResponseConfig(Builder builder) {
        this(builder.classification);
        setBuilder(builder);
    }

    /**
     * Instantiates a new Event classification response config.
     *
     * @param classification the classification
     */
    public EventClassificationResponseConfig(AnomalousFirmwareClassification classification) {
        this.classification = classification;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof EventClassificationResponseConfig)) {
            return false;
        }
        EventClassificationResponseConfig o = (EventClassificationResponseConfig) other;
        return equals(classification, o.classification);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // The hash is the enum's identity-based hashCode, so it holds steady within one JVM
            // run but can differ across runs; a null classification gives 0, which the cache
            // treats as not computed.
            result = classification != null ? classification.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<EventClassificationResponseConfig> {

        public AnomalousFirmwareClassification classification;

        public Builder() {
        }

        public Builder(EventClassificationResponseConfig message) {
            super(message);
            // A null source message yields an empty builder.
            if (message == null) return;
            this.classification = message.classification;
        }

        public Builder classification(AnomalousFirmwareClassification classification) {
            this.classification = classification;
            return this;
        }

        @Override
        public EventClassificationResponseConfig build() {
            return new EventClassificationResponseConfig(this);
        }
    }
}
