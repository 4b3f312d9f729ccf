/*
 * Holds a repeated list of ContentClassificationItem entries, tag 1, as an immutable Wire protobuf
 * message. A Builder takes the list through checkForNulls, and build() passes it to the private
 * constructor, whose public counterpart stores it through Message.immutableCopyOf.
 */
package policy.rules;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class MaliciousContentConfig extends Message {

    public static final List<ContentClassificationItem> DEFAULT_MALICIOUS_CONTENT_ITEMS = Collections.emptyList();
    private static final long serialVersionUID = 0L;
    @ProtoField(tag = 1, messageType = ContentClassificationItem.class, label = Message.Label.REPEATED)
    public final List<ContentClassificationItem> malicious_content_items;

    private MaliciousContentConfig(Builder builder) {
        this(builder.malicious_content_items);
        setBuilder(builder);
    }

    public MaliciousContentConfig(List<ContentClassificationItem> malicious_content_items) {
        this.malicious_content_items = Message.immutableCopyOf(malicious_content_items);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof MaliciousContentConfig)) {
            return false;
        }
        MaliciousContentConfig o = (MaliciousContentConfig) other;
        // Lists compare in order, element by element, using each item's equals, so the same items
        // in a different order are unequal.
        return equals(malicious_content_items, o.malicious_content_items);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list hashes to 1, the same as an empty list under List.hashCode, so neither
            // lands on the 0 that means not cached. Each item's hash mixes in an enum hash, so
            // this value can change between JVM runs.
            result = malicious_content_items != null ? malicious_content_items.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MaliciousContentConfig> {

        public List<ContentClassificationItem> malicious_content_items;

        public Builder() {
        }

        public Builder(MaliciousContentConfig message) {
            super(message);
            if (message == null) return;
            // With a null source the list stays null.
            this.malicious_content_items = Message.copyOf(message.malicious_content_items);
        }

        public Builder malicious_content_items(List<ContentClassificationItem> malicious_content_items) {
            this.malicious_content_items = checkForNulls(malicious_content_items);
            return this;
        }

        @Override
        public MaliciousContentConfig build() {
            return new MaliciousContentConfig(this);
        }
    }
}
