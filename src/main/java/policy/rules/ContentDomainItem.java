/*
 * Stores a domain string value with a free-text description as an immutable Wire protobuf message,
 * both fields strings under tags 1 and 2. The public constructor assigns both fields, and the
 * private one takes them from a Builder through build(). equals and hashCode use both fields, so
 * two items with the same value but different descriptions are not equal.
 */
package policy.rules;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ContentDomainItem extends Message {

    /**
     * Neither constructor applies these empty-string defaults, so unset fields stay null.
     */
    public static final String DEFAULT_DESCRIPTION = "";
    public static final String DEFAULT_VALUE = "";
    private static final long serialVersionUID = 0L;
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String value;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String description;

    /**
     * Instantiates a new Content domain item.
     */
    private ContentDomainItem(Builder builder) {
        this(builder.value, builder.description);
        setBuilder(builder);
    }

    /**
     * Instantiates a new Content domain item.
     *
     * @param value       the value
     * @param description the description
     */
    public ContentDomainItem(String value, String description) {
        this.value = value;
        this.description = description;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ContentDomainItem)) {
            return false;
        }
        ContentDomainItem o = (ContentDomainItem) other;
        return equals(value, o.value)
                && equals(description, o.description);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // A value of 0 means the hash is not yet computed; an item with both fields null hashes to
        // 0 and is recomputed on each call.
        if (result == 0) {
            result = value != null ? value.hashCode() : 0;
            // Example: value "a" (String hash 97) with a null description gives 97 * 37 + 0 =
            // 3589.
            result = result * 37 + (description != null ? description.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ContentDomainItem> {

        public String value;

        public String description;

        public Builder() {
        }

        public Builder(ContentDomainItem message) {
            super(message);
            if (message == null) return;
            this.value = message.value;
            this.description = message.description;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder value(String value) {
            this.value = value;
            return this;
        }

        @Override
        public ContentDomainItem build() {
            return new ContentDomainItem(this);
        }
    }
}
