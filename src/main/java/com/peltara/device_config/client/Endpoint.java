/*
 * Holds one network endpoint as an immutable Wire protobuf message: a scheme and URL, lists of
 * hashes, TLS versions and IP addresses, a cipher suite message, a link count and a content hash.
 * Values come in through the public constructor or through Builder. Builder's setters fill public
 * fields, then build() passes them to a private constructor that chains to the public one. Lists
 * are stored as immutable copies, so a built message cannot be changed through the list given to
 * it. equals compares all eight fields, and hashCode folds them into a value cached on the
 * instance.
 */
package com.peltara.device_config.client;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class Endpoint extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * The DEFAULT_ constants are not applied here: a field left unset on the builder or passed as
     * null stays null in the message.
     */
    public static final String DEFAULT_SCHEME = "";
    public static final String DEFAULT_URL = "";
    public static final List<String> DEFAULT_HASHES = Collections.emptyList();
    public static final List<String> DEFAULT_TLS_VERSION = Collections.emptyList();
    public static final Long DEFAULT_HTTPS_LINKS = 0L;
    public static final List<String> DEFAULT_IP_ADDRESS = Collections.emptyList();
    public static final String DEFAULT_CONTENT_HASH = "";

    /**
     * Each tag is the protobuf field number used on the wire; changing one would stop data written
     * with the old number from decoding into this field.
     */
    @ProtoField(tag = 1, type = STRING)
    public final String scheme;

    @ProtoField(tag = 2, type = STRING)
    public final String url;

    @ProtoField(label = REPEATED, tag = 3, type = STRING)
    public final List<String> hashes;

    @ProtoField(label = REPEATED, tag = 4, type = STRING)
    public final List<String> tls_version;

    @ProtoField(tag = 5)
    public final TLSCipherSuite tls_cipher_suite;

    @ProtoField(tag = 6, type = INT64)
    public final Long https_links;

    @ProtoField(label = REPEATED, tag = 7, type = STRING)
    public final List<String> ip_address;

    @ProtoField(tag = 8, type = STRING)
    public final String content_hash;

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Endpoint)) return false;
        Endpoint o = (Endpoint) other;
        return equals(scheme, o.scheme)
                && equals(url, o.url)
                && equals(hashes, o.hashes)
                && equals(tls_version, o.tls_version)
                && equals(tls_cipher_suite, o.tls_cipher_suite)
                && equals(https_links, o.https_links)
                && equals(ip_address, o.ip_address)
                && equals(content_hash, o.content_hash);
    }

    @Override
    public int hashCode() {
        // Reuses the hash cached in the inherited hashCode field, where 0 means not yet computed,
        // so a message whose fields happen to hash to 0 recomputes on every call.
        int result = hashCode;
        if (result == 0) {
            result = scheme != null ? scheme.hashCode() : 0;
            result = result * 37 + (url != null ? url.hashCode() : 0);
            // A null list adds 1, the same value an empty List hashes to, so null and empty lists
            // contribute alike; null scalars add 0.
            result = result * 37 + (hashes != null ? hashes.hashCode() : 1);
            result = result * 37 + (tls_version != null ? tls_version.hashCode() : 1);
            result = result * 37 + (tls_cipher_suite != null ? tls_cipher_suite.hashCode() : 0);
            result = result * 37 + (https_links != null ? https_links.hashCode() : 0);
            result = result * 37 + (ip_address != null ? ip_address.hashCode() : 1);
            result = result * 37 + (content_hash != null ? content_hash.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public Endpoint(String scheme, String url, List<String> hashes,
            List<String> tls_version, TLSCipherSuite tls_cipher_suite, Long https_links,
            List<String> ip_address, String content_hash) {
        this.scheme = scheme;
        this.url = url;
        // immutableCopyOf gives the message its own unmodifiable list, so later changes to the
        // caller's or the builder's list do not reach it.
        this.hashes = immutableCopyOf(hashes);
        this.tls_version = immutableCopyOf(tls_version);
        this.tls_cipher_suite = tls_cipher_suite;
        this.https_links = https_links;
        this.ip_address = immutableCopyOf(ip_address);
        this.content_hash = content_hash;
    }

    private Endpoint(Builder builder) {
        this(builder.scheme, builder.url, builder.hashes, builder.tls_version, builder.tls_cipher_suite,
             builder.https_links, builder.ip_address, builder.content_hash);
        // Hands the builder to the Wire base class so state it keeps, such as unknown fields,
        // carries into the message.
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<Endpoint> {

        public String scheme;
        public String url;
        public List<String> hashes;
        public List<String> tls_version;
        public TLSCipherSuite tls_cipher_suite;
        public Long https_links;
        public List<String> ip_address;
        public String content_hash;

        public Builder() {
        }

        public Builder(Endpoint message) {
            // The base builder is set up from the message first; a null message then leaves every
            // field null.
            super(message);
            if (message == null) return;
            this.scheme = message.scheme;
            this.url = message.url;
            // copyOf gives the builder a list of its own, separate from the message's unmodifiable
            // one, so editing it leaves the message untouched.
            this.hashes = copyOf(message.hashes);
            this.tls_version = copyOf(message.tls_version);
            this.tls_cipher_suite = message.tls_cipher_suite;
            this.https_links = message.https_links;
            this.ip_address = copyOf(message.ip_address);
            this.content_hash = message.content_hash;
        }

        public Builder content_hash(String content_hash) {
            this.content_hash = content_hash;
            return this;
        }

        public Builder hashes(List<String> hashes) {
            // List setters pass through checkForNulls, which rejects null elements; the public
            // Endpoint constructor makes no such check.
            this.hashes = checkForNulls(hashes);
            return this;
        }

        public Builder https_links(Long https_links) {
            this.https_links = https_links;
            return this;
        }

        public Builder ip_address(List<String> ip_address) {
            this.ip_address = checkForNulls(ip_address);
            return this;
        }

        public Builder scheme(String scheme) {
            this.scheme = scheme;
            return this;
        }

        public Builder tls_cipher_suite(TLSCipherSuite tls_cipher_suite) {
            this.tls_cipher_suite = tls_cipher_suite;
            return this;
        }

        public Builder tls_version(List<String> tls_version) {
            this.tls_version = checkForNulls(tls_version);
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        @Override
        public Endpoint build() {
            // Endpoint has no required fields, so build() checks none before constructing.
            return new Endpoint(this);
        }
    }

}
