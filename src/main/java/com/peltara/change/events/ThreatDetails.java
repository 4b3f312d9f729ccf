/*
 * Immutable Wire protobuf message carrying one kind of threat detail in seven slots, tags 1 to 7,
 * all labelled as one oneof. The Builder keeps the oneof: each setter stores its argument and
 * nulls the other six slots, so in a fluent chain only the last slot set survives. build() passes
 * the builder to the private constructor, which copies all seven slots. The public constructor and
 * the Builder's public fields accept any combination without that clearing, and equality and
 * hashing cover all seven slots in declaration order.
 */
package com.peltara.change.events;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Tags 2 and 7 both hold network details and share the oneof with the other slots, so setting one
 * of them through the Builder clears the other.
 */
public final class ThreatDetails extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Threat details specific to an ApplicationThreat.
     */
    @ProtoField(tag = 1, label = Message.Label.ONE_OF)
    public final ApplicationThreatDetails application_threat_details;

    /**
     * Threat details specific to a NetworkThreat.
     * @deprecated Please use `network_threat_details_v2` instead.
     */
    @Deprecated
    @ProtoField(tag = 2, label = Message.Label.ONE_OF, deprecated = true)
    public final NetworkThreatDetails network_threat_details;

    /**
     * Threat details specific to a FileThreat.
     */
    @ProtoField(tag = 3, label = Message.Label.ONE_OF)
    public final FileThreatDetails file_threat_details;

    /**
     * Threat details specific to an OsThreat.
     */
    @ProtoField(tag = 4, label = Message.Label.ONE_OF)
    public final OsThreatDetails os_threat_details;

    /**
     * Threat details specific to a ConfigurationThreat.
     */
    @ProtoField(tag = 5, label = Message.Label.ONE_OF)
    public final ConfigurationThreatDetails configuration_threat_details;

    /**
     * Threat details specific to a Web content threat.
     */
    @ProtoField(tag = 6, label = Message.Label.ONE_OF)
    public final WebContentDetails web_content_threat_details;

    /**
     * Threat details specific to a NetworkThreat.
     */
    @ProtoField(tag = 7, label = Message.Label.ONE_OF)
    public final NetworkThreatDetailsV2 network_threat_details_v2;

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ThreatDetails)) return false;
        ThreatDetails o = (ThreatDetails) other;
        // All seven slots are compared pairwise, the deprecated tag 2 slot included, so a message
        // holding some details in tag 2 and another holding the same details in tag 7 are not
        // equal.
        return equals(application_threat_details, o.application_threat_details)
                && equals(network_threat_details, o.network_threat_details)
                && equals(file_threat_details, o.file_threat_details)
                && equals(os_threat_details, o.os_threat_details)
                && equals(configuration_threat_details, o.configuration_threat_details)
                && equals(web_content_threat_details, o.web_content_threat_details)
                && equals(network_threat_details_v2, o.network_threat_details_v2);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Each slot folds in as result*37 plus its hash, so with only file_threat_details set,
        // hashing to h, the result is h*37^4 = 1874161*h, wrapping on int overflow; a message with
        // every slot null hashes to 0 and is recomputed on each call, because 0 means not cached.
        if (result == 0) {
            result = application_threat_details != null ? application_threat_details.hashCode() : 0;
            result = result * 37 + (network_threat_details != null ? network_threat_details.hashCode() : 0);
            result = result * 37 + (file_threat_details != null ? file_threat_details.hashCode() : 0);
            result = result * 37 + (os_threat_details != null ? os_threat_details.hashCode() : 0);
            result = result * 37 + (configuration_threat_details != null ? configuration_threat_details.hashCode() : 0);
            result = result * 37 + (web_content_threat_details != null ? web_content_threat_details.hashCode() : 0);
            result = result * 37 + (network_threat_details_v2 != null ? network_threat_details_v2.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Each argument is stored as given; nothing here checks that only one slot is non-null.
     */
    public ThreatDetails(ApplicationThreatDetails application_threat_details,
                         NetworkThreatDetails network_threat_details,
                         FileThreatDetails file_threat_details,
                         OsThreatDetails os_threat_details,
                         ConfigurationThreatDetails configuration_threat_details,
                         WebContentDetails web_content_threat_details,
                         NetworkThreatDetailsV2 network_threat_details_v2) {
        this.application_threat_details = application_threat_details;
        this.network_threat_details = network_threat_details;
        this.file_threat_details = file_threat_details;
        this.os_threat_details = os_threat_details;
        this.configuration_threat_details = configuration_threat_details;
        this.web_content_threat_details = web_content_threat_details;
        this.network_threat_details_v2 = network_threat_details_v2;
    }

    private ThreatDetails(Builder builder) {
        this(
                builder.application_threat_details,
                builder.network_threat_details,
                builder.file_threat_details,
                builder.os_threat_details,
                builder.configuration_threat_details,
                builder.web_content_threat_details,
                builder.network_threat_details_v2
        );
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<ThreatDetails> {
        /**
         * These fields are public, so assigning them directly skips the clearing done by the
         * setters; build() copies whatever slots are non-null at that moment.
         */
        public ApplicationThreatDetails application_threat_details;
        public NetworkThreatDetails network_threat_details;
        public FileThreatDetails file_threat_details;
        public OsThreatDetails os_threat_details;
        public ConfigurationThreatDetails configuration_threat_details;
        public WebContentDetails web_content_threat_details;
        public NetworkThreatDetailsV2 network_threat_details_v2;

        public Builder() {
        }

        public Builder(ThreatDetails message) {
            super(message);
            // A null source gives an empty builder; otherwise all seven slots are copied
            // unchanged, the deprecated one included.
            if (message == null)
                return;
            this.application_threat_details = message.application_threat_details;
            this.network_threat_details = message.network_threat_details;
            this.file_threat_details = message.file_threat_details;
            this.os_threat_details = message.os_threat_details;
            this.configuration_threat_details = message.configuration_threat_details;
            this.web_content_threat_details = message.web_content_threat_details;
            this.network_threat_details_v2 = message.network_threat_details_v2;
        }

        /**
         * Selects the application case by clearing the other six slots; for example
         * file_threat_details(f).application_threat_details(a).build() yields a message with only
         * a set, and passing null leaves no slot set at all.
         */
        public Builder application_threat_details(ApplicationThreatDetails application_threat_details) {
            this.application_threat_details = application_threat_details;
            this.network_threat_details = null;
            this.file_threat_details = null;
            this.os_threat_details = null;
            this.configuration_threat_details = null;
            this.web_content_threat_details = null;
            this.network_threat_details_v2 = null;
            return this;
        }

        /**
         * @deprecated Please use `#network_threat_details_v2` instead.
         */
        @Deprecated
        public Builder network_threat_details(NetworkThreatDetails network_threat_details) {
            // Kept for the deprecated tag 2 slot; it clears network_threat_details_v2 too, so the
            // old and new network forms never coexist through the setters.
            this.network_threat_details = network_threat_details;
            this.application_threat_details = null;
            this.file_threat_details = null;
            this.os_threat_details = null;
            this.configuration_threat_details = null;
            this.web_content_threat_details = null;
            this.network_threat_details_v2 = null;
            return this;
        }

        /**
         * Same pattern as the other setters: the argument wins and the six sibling slots are
         * nulled, whatever was set before.
         */
        public Builder file_threat_details(FileThreatDetails file_threat_details) {
            this.file_threat_details = file_threat_details;
            this.application_threat_details = null;
            this.network_threat_details = null;
            this.os_threat_details = null;
            this.configuration_threat_details = null;
            this.web_content_threat_details = null;
            this.network_threat_details_v2 = null;
            return this;
        }

        public Builder os_threat_details(OsThreatDetails os_threat_details) {
            this.os_threat_details = os_threat_details;
            this.application_threat_details = null;
            this.network_threat_details = null;
            this.file_threat_details = null;
            this.configuration_threat_details = null;
            this.web_content_threat_details = null;
            this.network_threat_details_v2 = null;
            return this;
        }

        public Builder configuration_threat_details(ConfigurationThreatDetails configuration_threat_details) {
            this.configuration_threat_details = configuration_threat_details;
            this.application_threat_details = null;
            this.network_threat_details = null;
            this.file_threat_details = null;
            this.os_threat_details = null;
            this.web_content_threat_details = null;
            this.network_threat_details_v2 = null;
            return this;
        }

        /**
         * The web content slot holds a WebContentDetails and, like every other slot, is cleared by
         * each sibling setter.
         */
        public Builder web_content_threat_details(WebContentDetails web_content_threat_details) {
            this.web_content_threat_details = web_content_threat_details;
            this.application_threat_details = null;
            this.network_threat_details = null;
            this.file_threat_details = null;
            this.os_threat_details = null;
            this.configuration_threat_details = null;
            this.network_threat_details_v2 = null;
            return this;
        }

        /**
         * Switching to the v2 slot nulls the deprecated tag 2 slot, so a builder copied from a
         * message that used tag 2 loses that value once this setter is called.
         */
        public Builder network_threat_details_v2(NetworkThreatDetailsV2 network_threat_details_v2) {
            this.network_threat_details_v2 = network_threat_details_v2;
            this.application_threat_details = null;
            this.network_threat_details = null;
            this.file_threat_details = null;
            this.os_threat_details = null;
            this.configuration_threat_details = null;
            this.web_content_threat_details = null;
            return this;
        }

        @Override
        public ThreatDetails build() {
            // The builder's fields are left as they are, so the same builder can be changed and
            // built again; messages built earlier keep the slot references they were given.
            return new ThreatDetails(this);
        }
    }
}
