/*
 * Immutable Wire protobuf message whose only field is a repeated TARelatedInfo list (tag 1). The
 * public constructor stores the list through immutableCopyOf. Builder holds the list, and its
 * build goes through the private constructor, which delegates to the public one and then calls
 * setBuilder. equals and hashCode depend on the list alone.
 */
package com.peltara.theft.alerts;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class TAEventEnteredBadPassword extends Message {

    private static final long serialVersionUID = 0L;
    public static final List<TARelatedInfo> DEFAULT_RELATED = Collections.emptyList();
    @ProtoField(label = Label.REPEATED, tag = 1, messageType = TARelatedInfo.class)
    public final List<TARelatedInfo> related;

    public TAEventEnteredBadPassword(List<TARelatedInfo> related) {

        this.related = immutableCopyOf(related);
    }

    private TAEventEnteredBadPassword(
        TAEventEnteredBadPassword.Builder builder) {

        this(builder.related);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        } else if (!(obj instanceof TAEventEnteredBadPassword)) {
            return false;
        } else {
            TAEventEnteredBadPassword other = (TAEventEnteredBadPassword) obj;
            return equals(this.related, other.related);
        }
    }

    @Override
    public int hashCode() {

        int result = this.hashCode;
        if (result == 0) {
            // With one field, the hash is the list's own hash, or 1 when the list is null. An
            // empty List also hashes to 1, so null and empty lists collide.
            result = this.related != null ? this.related.hashCode() : 1;
            this.hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<TAEventEnteredBadPassword> {

        public List<TARelatedInfo> related;

        public Builder() {

        }

        public Builder(TAEventEnteredBadPassword other) {

            super(other);
            if (other == null) {
                return;
            }
            // Takes the source message's list through copyOf instead of assigning the reference
            // directly.
            this.related = copyOf(other.related);
        }

        public TAEventEnteredBadPassword.Builder related(List<TARelatedInfo> related) {

            // Every list given to the builder passes through checkForNulls before it is stored.
            this.related = checkForNulls(related);
            return this;
        }

        @Override
        public TAEventEnteredBadPassword build() {

            // The constructor this reaches passes the builder's list through immutableCopyOf as
            // well.
            return new TAEventEnteredBadPassword(this);
        }
    }
}
