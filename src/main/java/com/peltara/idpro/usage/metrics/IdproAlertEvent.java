/*
 * Wire protocol buffer message for an alert event, holding an alert type and an alert id as
 * strings. Its fields are final and set through the public constructor or through Builder, whose
 * setters chain. Builder's build goes through a private constructor that also hands the builder to
 * the Message base class.
 */
package com.peltara.idpro.usage.metrics;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * An event for an alert within IdProtect
 */
public final class IdproAlertEvent extends Message {

    public static final String DEFAULT_ALERT_ID = "";
    public static final String DEFAULT_ALERT_TYPE = "";

    private static final long serialVersionUID = 0L;

    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String alert_type;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String alert_id;

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof IdproAlertEvent)) {
            return false;
        }
        IdproAlertEvent o = (IdproAlertEvent) other;
        // Two events match only when both strings match under the base class equals helper.
        return (equals(alert_type, o.alert_type))
                && (equals(alert_id, o.alert_id));
    }

    @Override
    public int hashCode() {
        // Caches in the inherited hashCode field, where 0 means not yet computed. For example,
        // alert_type "a" (hash 97) and a null alert_id give 97*37 = 3589, while two null fields
        // give 0 and are recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = alert_type != null ? alert_type.hashCode() : 0;
            result = result * 37 + (alert_id != null ? alert_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public IdproAlertEvent(String alert_type, String alert_id) {
        this.alert_type = alert_type;
        this.alert_id = alert_id;
    }

    private IdproAlertEvent(Builder builder) {
        this(builder.alert_type, builder.alert_id);
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<IdproAlertEvent> {

        public String alert_type;
        public String alert_id;

        public Builder() {
        }

        /**
         * Copies both fields from message; a null message leaves the builder empty.
         */
        public Builder(IdproAlertEvent message) {
            super(message);
            if (message == null) {
                return;
            }
            this.alert_type = message.alert_type;
            this.alert_id = message.alert_id;
        }

        public Builder alert_id(String alert_id) {
            this.alert_id = alert_id;
            return this;
        }

        public Builder alert_type(String alert_type) {
            this.alert_type = alert_type;
            return this;
        }

        @Override
        public IdproAlertEvent build() {
            return new IdproAlertEvent(this);
        }
    }
}
