/*
 * Wire protocol buffer message whose only field is the list of content classification items under
 * tag 1. Instances never change after construction: they come from the public constructor or from
 * Builder.build(), which goes through the private constructor so the builder also reaches the base
 * class. Equality and the cached hash depend on that list alone.
 */
package policy.rules;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class PhishingContentConfig extends Message {
    /**
     * The constructors never read this constant; it is the declared default for callers that find
     * the field unset.
     */
    public static final List<ContentClassificationItem> DEFAULT_PHISHING_CONTENT_ITEMS = Collections.emptyList();
    private static final long serialVersionUID = 0L;

    @ProtoField(label = Message.Label.REPEATED, messageType = ContentClassificationItem.class, tag = 1)
    public final List<ContentClassificationItem> phishing_content_items;

    public PhishingContentConfig(List<ContentClassificationItem> phishingContentItems) {
        this.phishing_content_items = Message.immutableCopyOf(phishingContentItems);
    }

    private PhishingContentConfig(Builder builder) {
        this(builder.phishing_content_items);
        // Runs after this(...), which Java requires to come first, so the field is already set
        // when the builder is passed to Wire's Message base class.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PhishingContentConfig)) {
            return false;
        }
        return equals(this.phishing_content_items, ((PhishingContentConfig) obj).phishing_content_items);
    }

    @Override
    public int hashCode() {
        int cached = this.hashCode;
        // Zero means nothing is cached yet, so a list whose real hash is 0 is recomputed on every
        // call and still gives the same result.
        if (cached != 0) {
            return cached;
        }
        List<ContentClassificationItem> list = this.phishing_content_items;
        // An empty list hashes to 1 under the List contract, so a null list and an empty list give
        // the same value here.
        int hashCode = list != null ? list.hashCode() : 1;
        this.hashCode = hashCode;
        return hashCode;
    }

    public static final class Builder extends Message.Builder<PhishingContentConfig> {
        public List<ContentClassificationItem> phishing_content_items;

        public Builder(PhishingContentConfig phishingContentConfig) {
            super(phishingContentConfig);
            if (phishingContentConfig == null) {
                return;
            }
            this.phishing_content_items = Message.copyOf(phishingContentConfig.phishing_content_items);
        }

        public Builder phishing_content_items(List<ContentClassificationItem> phishingContentItems) {
            // Wire's checkForNulls rejects a list that holds a null element, so such a list is
            // refused when it is set, not later.
            this.phishing_content_items = Message.Builder.checkForNulls(phishingContentItems);
            return this;
        }

        public Builder() {
        }

        @Override
        public PhishingContentConfig build() {
            return new PhishingContentConfig(this);
        }
    }
}
