/*
 * Immutable Wire protobuf message with the same layout as TAEventInsertedSim: an old_phone_number
 * string (tag 1) and a repeated TARelatedInfo list (tag 2). The public constructor passes the list
 * through immutableCopyOf. Builder's build runs the private constructor, which delegates to the
 * public one and then calls setBuilder. equals compares both fields, and hashCode caches their
 * combined hash.
 */
package com.peltara.theft.alerts;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class TAEventRemovedSim extends Message {

    /**
     * Empty-string default for old_phone_number. The constructor does not apply it, so an absent
     * number stays null.
     */
    public static final String DEFAULT_OLD_PHONE_NUMBER = "";
    public static final List<TARelatedInfo> DEFAULT_RELATED = Collections.emptyList();
    private static final long serialVersionUID = 0L;
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String old_phone_number;
    @ProtoField(label = Label.REPEATED, tag = 2, messageType = TARelatedInfo.class)
    public final List<TARelatedInfo> related;

    public TAEventRemovedSim(String old_phone_number, List<TARelatedInfo> related) {

        this.old_phone_number = old_phone_number;
        this.related = immutableCopyOf(related);
    }

    private TAEventRemovedSim(
        TAEventRemovedSim.Builder builder) {

        this(builder.old_phone_number, builder.related);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        } else if (!(obj instanceof TAEventRemovedSim)) {
            return false;
        } else {
            TAEventRemovedSim other = (TAEventRemovedSim) obj;
            return equals(this.old_phone_number, other.old_phone_number)
                && equals(this.related, other.related);
        }
    }

    @Override
    public int hashCode() {

        int result = this.hashCode;
        if (result == 0) {
            // Example: number "12" hashes to 49 * 31 + 50 = 1569, so with a null or empty list the
            // result is 1569 * 37 + 1 = 58054.
            result = (this.old_phone_number != null ? this.old_phone_number.hashCode() : 0) * 37;
            result = result + (this.related != null ? this.related.hashCode() : 1);
            this.hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<TAEventRemovedSim> {

        public String old_phone_number;
        public List<TARelatedInfo> related;

        public Builder() {

        }

        public Builder(TAEventRemovedSim other) {

            super(other);
            if (other == null) {
                return;
            }
            this.old_phone_number = other.old_phone_number;
            // Takes the list through copyOf rather than sharing the message's reference.
            this.related = copyOf(other.related);
        }

        public TAEventRemovedSim.Builder old_phone_number(String old_phone_number) {

            this.old_phone_number = old_phone_number;
            return this;
        }

        public TAEventRemovedSim.Builder related(List<TARelatedInfo> related) {

            // The list passes through checkForNulls before the builder keeps it, while the number
            // is stored as given.
            this.related = checkForNulls(related);
            return this;
        }

        @Override
        public TAEventRemovedSim build() {

            // No fields are checked here, so a number that was never set reaches the message as
            // null.
            return new TAEventRemovedSim(this);
        }
    }
}
