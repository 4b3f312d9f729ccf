/*
 * Supplies the concrete immutable implementation of SafeBrowsingErrorRecord and its builder. The
 * builder collects the six properties through chained setters and rejects a null type as soon as
 * it is set. In build it reports every missing required property at once before calling the
 * private constructor, so instances come only from the builder. equals, hashCode and toString all
 * cover the same six properties.
 */
package com.peltara.safebrowsing.errors;

import metrics.SafeBrowsingErrorType;

/**
 * {@link SafeBrowsingErrorValue} is the value implementation of {@link SafeBrowsingErrorRecord}.
 */
final class SafeBrowsingErrorValue extends SafeBrowsingErrorRecord {
    /**
     * Never null: setType refuses null and build refuses an unset type.
     */
    private final SafeBrowsingErrorType type;
    private final String detail;
    private final String hostname;
    private final String ip;
    /**
     * Held as a primitive; the builder's boxed count is unboxed when passed to the constructor.
     */
    private final int count;
    private final String encryptedDnsUrl;

    private SafeBrowsingErrorValue(SafeBrowsingErrorType type, String detail, String hostname, String ip, int count, String encryptedDnsUrl) {
        this.type = type;
        this.detail = detail;
        this.hostname = hostname;
        this.ip = ip;
        this.count = count;
        this.encryptedDnsUrl = encryptedDnsUrl;
    }

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public String getDetail() {
        return this.detail;
    }

    @Override
    public String getEncryptedDnsUrl() {
        return this.encryptedDnsUrl;
    }

    @Override
    public String getHostname() {
        return this.hostname;
    }

    @Override
    public String getIp() {
        return this.ip;
    }

    @Override
    public SafeBrowsingErrorType getType() {
        return this.type;
    }

    /**
     * Created by SafeBrowsingErrorRecord.builder and toBuilder, which hand it out typed as the
     * abstract builder.
     */
    static final class SafeBrowsingErrorValueBuilder extends SafeBrowsingErrorRecord.SafeBrowsingErrorBuilder {
        private SafeBrowsingErrorType type;
        private String detail;
        private String hostname;
        private String ip;
        /**
         * Boxed so that build can tell a count that was never set from 0. Builders from
         * SafeBrowsingErrorRecord.builder() preset it to 1.
         */
        private Integer count;
        private String encryptedDnsUrl;

        SafeBrowsingErrorValueBuilder() {
        }

        @Override
        public SafeBrowsingErrorRecord.SafeBrowsingErrorBuilder setType(SafeBrowsingErrorType type) {
            // Fails at the setter rather than at build, so the stack trace points to the caller
            // that passed null.
            if (type == null) {
                throw new NullPointerException("Null type");
            }
            this.type = type;
            return this;
        }

        @Override
        public SafeBrowsingErrorRecord.SafeBrowsingErrorBuilder setDetail(String detail) {
            this.detail = detail;
            return this;
        }

        @Override
        public SafeBrowsingErrorRecord.SafeBrowsingErrorBuilder setHostname(String hostname) {
            this.hostname = hostname;
            return this;
        }

        @Override
        public SafeBrowsingErrorRecord.SafeBrowsingErrorBuilder setIp(String ip) {
            this.ip = ip;
            return this;
        }

        @Override
        public SafeBrowsingErrorRecord.SafeBrowsingErrorBuilder setCount(int count) {
            this.count = count;
            return this;
        }

        @Override
        public SafeBrowsingErrorRecord.SafeBrowsingErrorBuilder setEncryptedDnsUrl(String encryptedDnsUrl) {
            this.encryptedDnsUrl = encryptedDnsUrl;
            return this;
        }

        @Override
        public SafeBrowsingErrorRecord build() {
            // Each missing name is appended with a leading space, so with neither type nor count
            // set the message reads "Missing required properties: type count".
            String missing = "";
            if (this.type == null) {
                missing += " type";
            }
            if (this.count == null) {
                missing += " count";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // detail, hostname, ip and encryptedDnsUrl may be null here; build checks only type
            // and count.
            return new SafeBrowsingErrorValue(
                    this.type,
                    this.detail,
                    this.hostname,
                    this.ip,
                    this.count,
                    this.encryptedDnsUrl);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof SafeBrowsingErrorRecord) {
            SafeBrowsingErrorRecord that = (SafeBrowsingErrorRecord) o;
            // type needs no null check because build never creates an instance without one. The
            // comparison accepts any SafeBrowsingErrorRecord, not only this class.
            return this.type.equals(that.getType())
                    && (this.detail == null ? that.getDetail() == null : this.detail.equals(that.getDetail()))
                    && (this.hostname == null ? that.getHostname() == null : this.hostname.equals(that.getHostname()))
                    && (this.ip == null ? that.getIp() == null : this.ip.equals(that.getIp()))
                    && this.count == that.getCount()
                    && (this.encryptedDnsUrl == null ? that.getEncryptedDnsUrl() == null : this.encryptedDnsUrl.equals(that.getEncryptedDnsUrl()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying by 1000003 and XOR-ing in its hash, and null
        // fields add 0. The first step gives 1 * 1000003 = 1000003 before type is XOR-ed in.
        // Records that are equal under equals get the same value, because both methods use the
        // same six fields.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.type.hashCode();
        h$ *= 1000003;
        h$ ^= (this.detail == null) ? 0 : this.detail.hashCode();
        h$ *= 1000003;
        h$ ^= (this.hostname == null) ? 0 : this.hostname.hashCode();
        h$ *= 1000003;
        h$ ^= (this.ip == null) ? 0 : this.ip.hashCode();
        h$ *= 1000003;
        // count is XOR-ed in directly as an int, which serves as its own hash.
        h$ ^= this.count;
        h$ *= 1000003;
        h$ ^= (this.encryptedDnsUrl == null) ? 0 : this.encryptedDnsUrl.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        // Prints every property, nulls as the text null, in the same order as the constructor's
        // parameters.
        return "SafeBrowsingErrorModel{"
                + "type=" + type + ", "
                + "detail=" + detail + ", "
                + "hostname=" + hostname + ", "
                + "ip=" + ip + ", "
                + "count=" + count + ", "
                + "encryptedDnsUrl=" + encryptedDnsUrl
                + "}";
    }
}
