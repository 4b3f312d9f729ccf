/*
 * Records a change to one named attribute as an immutable Wire message holding the attribute name
 * and its value before (from) and after (to), on tags 1 to 3. It is built directly or through the
 * Builder, and equals and the cached hashCode use the same three fields.
 */
package com.peltara.change.events;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/***********************************************************************************
 * Message to contain an attribute change
 ***********************************************************************************/
public final class AttributeChange extends Message {
    private static final long serialVersionUID = 0L;

    /**
     * Nothing in this class applies these empty defaults, so a missing from or to stays null; a
     * null and an empty string both add 0 to the hash.
     */
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_FROM = "";
    public static final String DEFAULT_TO = "";

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String name;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String from;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String to;

    public AttributeChange(String name, String from, String to) {
        this.name = name;
        this.from = from;
        this.to = to;
    }

    private AttributeChange(Builder builder) {
        this(builder.name, builder.from, builder.to);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AttributeChange)) return false;
        AttributeChange o = (AttributeChange) other;
        return equals(name, o.name) && equals(from, o.from) && equals(to, o.to);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Example: name "a" (hash 97) with from and to null gives 97*37*37 = 132793.
            result = (name != null ? name.hashCode() : 0);
            result = result * 37 + (from != null ? from.hashCode() : 0);
            result = result * 37 + (to != null ? to.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<AttributeChange> {

        public String name;
        public String from;
        public String to;

        public Builder() {
            super();
        }

        /**
         * A null message leaves name, from and to unset; otherwise the three references are copied
         * as they are.
         */
        public Builder(AttributeChange message) {
            super(message);
            if (message == null) return;
            this.name = message.name;
            this.from = message.from;
            this.to = message.to;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder from(String from) {
            this.from = from;
            return this;
        }

        public Builder to(String to) {
            this.to = to;
            return this;
        }

        /**
         * build() copies whatever the fields hold, null included, into a new immutable message and
         * does not clear the builder.
         */
        @Override
        public AttributeChange build() {
            return new AttributeChange(this);
        }
    }
}
