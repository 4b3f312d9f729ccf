/*
 * Pairs a NormalizedUrlCategory (tag 1) with a Boolean enabled flag (tag 2) as an immutable Wire
 * protobuf message. Builder collects the two values through chained setters, and build() passes
 * the builder to the private constructor, which reuses the public one. MaliciousContentConfig
 * holds a list of these items.
 */
package policy.rules;

import com.peltara.pcp.messages.enums.NormalizedUrlCategory;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ContentClassificationItem extends Message {

    public static final NormalizedUrlCategory DEFAULT_CATEGORY = NormalizedUrlCategory.RESERVED;
    /**
     * Unset fields are not replaced by these defaults: a builder with no setter calls yields a
     * null category and a null enabled, not RESERVED and false.
     */
    public static final Boolean DEFAULT_ENABLED = false;
    private static final long serialVersionUID = 0L;
    @ProtoField(tag = 1, type = Message.Datatype.ENUM)
    public final NormalizedUrlCategory category;
    @ProtoField(tag = 2, type = Message.Datatype.BOOL)
    public final Boolean enabled;

    /**
     * Instantiates a new Content classification item.
     */
    private ContentClassificationItem(Builder builder) {
        this(builder.category, builder.enabled);
        setBuilder(builder);
    }

    /**
     * Instantiates a new Content classification item.
     *
     * @param category the category
     * @param enabled  the enabled
     */
    public ContentClassificationItem(NormalizedUrlCategory category, Boolean enabled) {
        this.category = category;
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ContentClassificationItem)) {
            return false;
        }
        ContentClassificationItem o = (ContentClassificationItem) other;
        // Both fields must match, so an item whose enabled is null does not equal one whose
        // enabled is false.
        return equals(category, o.category)
                && equals(enabled, o.enabled);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = category != null ? category.hashCode() : 0;
            // Example: a null category with enabled true gives 0 * 37 + Boolean.TRUE.hashCode() =
            // 1231; with false it gives 1237.
            result = result * 37 + (enabled != null ? enabled.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ContentClassificationItem> {

        public NormalizedUrlCategory category;

        public Boolean enabled;

        public Builder() {
        }

        public Builder(ContentClassificationItem message) {
            super(message);
            // With a null source the builder starts empty.
            if (message == null) return;
            this.category = message.category;
            this.enabled = message.enabled;
        }

        public Builder category(NormalizedUrlCategory category) {
            this.category = category;
            return this;
        }

        public Builder enabled(Boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        @Override
        public ContentClassificationItem build() {
            return new ContentClassificationItem(this);
        }
    }
}
