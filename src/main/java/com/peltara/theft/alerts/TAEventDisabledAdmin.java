/*
 * Immutable Wire protobuf message holding a state string (tag 1) and a repeated TARelatedInfo list
 * (tag 2). The public constructor stores state as given and passes the list through the inherited
 * immutableCopyOf helper. Builder collects the same two fields. Its build goes through the private
 * constructor, which delegates to the public one and then records the builder with setBuilder.
 * equals compares both fields, and hashCode caches a combined hash.
 */
package com.peltara.theft.alerts;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class TAEventDisabledAdmin extends Message {

    public static final String DEFAULT_STATE = "";
    public static final List<TARelatedInfo> DEFAULT_RELATED = Collections.emptyList();
    private static final long serialVersionUID = 0L;
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String state;
    @ProtoField(label = Label.REPEATED, tag = 2, messageType = TARelatedInfo.class)
    public final List<TARelatedInfo> related;

    public TAEventDisabledAdmin(String state, List<TARelatedInfo> related) {

        this.state = state;
        // The list is stored through immutableCopyOf rather than by reference, unlike state.
        this.related = immutableCopyOf(related);
    }

    private TAEventDisabledAdmin(
        TAEventDisabledAdmin.Builder builder) {

        this(builder.state, builder.related);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        } else if (!(obj instanceof TAEventDisabledAdmin)) {
            return false;
        } else {
            TAEventDisabledAdmin other = (TAEventDisabledAdmin) obj;
            return equals(this.state, other.state)
                && equals(this.related, other.related);
        }
    }

    @Override
    public int hashCode() {

        int result = this.hashCode;
        if (result == 0) {
            result = (this.state != null ? this.state.hashCode() : 0) * 37;
            // A null list contributes 1, not 0, which matches the hash of an empty List. For
            // example, state "a" with a null or empty list gives 97 * 37 + 1 = 3590.
            result = result + (this.related != null ? this.related.hashCode() : 1);
            this.hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<TAEventDisabledAdmin> {

        public String state;
        public List<TARelatedInfo> related;

        public Builder() {

        }

        public Builder(TAEventDisabledAdmin other) {

            super(other);
            if (other == null) {
                return;
            }
            this.state = other.state;
            // The builder takes the list through copyOf instead of assigning the message's
            // reference directly.
            this.related = copyOf(other.related);
        }

        public TAEventDisabledAdmin.Builder state(String state) {

            this.state = state;
            return this;
        }

        public TAEventDisabledAdmin.Builder related(List<TARelatedInfo> related) {

            // Unlike state, the list passes through checkForNulls before the builder keeps it.
            this.related = checkForNulls(related);
            return this;
        }

        @Override
        public TAEventDisabledAdmin build() {

            return new TAEventDisabledAdmin(this);
        }
    }
}
