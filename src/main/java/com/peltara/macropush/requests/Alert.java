/*
 * Immutable protobuf message holding three optional string fields at tags 1 to 3, which the Wire
 * runtime reads and writes through the ProtoField annotations. Callers either use the public
 * constructor or fill a Builder and call build, which goes through the private constructor and
 * then hands the builder to setBuilder. equals and hashCode both cover all three fields.
 */
package com.peltara.macropush.requests;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class Alert extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * These empty-string constants are never applied by the constructors, so a field that is never
     * set stays null in the message.
     */
    public static final String DEFAULT_TITLE = "";
    public static final String DEFAULT_BODY = "";
    public static final String DEFAULT_CATEGORY = "";

    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String title;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String body;

    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String category;

    /**
     * Values are stored exactly as given, with no null checks and no defaults.
     */
    public Alert(String title, String body, String category) {
        this.title = title;
        this.body = body;
        this.category = category;
    }

    private Alert(Builder builder) {
        this(builder.title, builder.body, builder.category);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof Alert)) return false;
        Alert other = (Alert) o;
        return equals(title, other.title)
                && equals(body, other.body)
                && equals(category, other.category);
    }

    @Override
    public int hashCode() {
        // hashCode is the cached value inherited from Message, and zero means it has not been
        // computed yet. A message whose fields all hash to 0, such as all null, is therefore
        // recomputed on every call. With title "a" (hash 97) and the other fields null: 97, then
        // 97*37 = 3589, then 3589*37 = 132793.
        int result = hashCode;
        if (result == 0) {
            result = title != null ? title.hashCode() : 0;
            result = result * 37 + (body != null ? body.hashCode() : 0);
            result = result * 37 + (category != null ? category.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<Alert> {

        public String title;
        public String body;
        public String category;

        public Builder() {
        }

        public Builder(Alert message) {
            super(message);
            // A null message yields an empty builder whose fields are all null.
            if (message == null) return;
            this.title = message.title;
            this.body = message.body;
            this.category = message.category;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder body(String body) {
            this.body = body;
            return this;
        }

        public Builder category(String category) {
            this.category = category;
            return this;
        }

        /**
         * Each call builds a fresh Alert from the builder's current fields, so one builder can be
         * changed and built again.
         */
        @Override
        public Alert build() {
            return new Alert(this);
        }
    }
}
