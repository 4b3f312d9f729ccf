/*
 * Defines an immutable error record with six properties, built through an abstract builder whose
 * concrete form is SafeBrowsingErrorValue. The static builder() presets count to 1 so a newly
 * reported error starts as a single occurrence. toBuilder copies every property of an existing
 * record, so a caller can change one field, such as the count, and build a new record.
 */
package com.peltara.safebrowsing.errors;

import com.google.auto.value.AutoValue;

import metrics.SafeBrowsingErrorType;

@AutoValue
public abstract class SafeBrowsingErrorRecord {

    public abstract String getDetail();

    public abstract SafeBrowsingErrorType getType();

    public abstract String getHostname();

    public abstract String getIp();

    public abstract int getCount();

    public abstract String getEncryptedDnsUrl();

    /**
     * Copies all six getters into a new builder and leaves the source record unchanged; calling
     * build on the result without any setter yields an equal record.
     */
    public static SafeBrowsingErrorRecord.SafeBrowsingErrorBuilder toBuilder(SafeBrowsingErrorRecord safeBrowsingError) {
        SafeBrowsingErrorValue.SafeBrowsingErrorValueBuilder builder= new SafeBrowsingErrorValue.SafeBrowsingErrorValueBuilder();
        builder.setType(safeBrowsingError.getType());
        builder.setDetail(safeBrowsingError.getDetail());
        builder.setHostname(safeBrowsingError.getHostname());
        builder.setIp(safeBrowsingError.getIp());
        builder.setCount(safeBrowsingError.getCount());
        builder.setEncryptedDnsUrl(safeBrowsingError.getEncryptedDnsUrl());

        return builder;
    }

    public static SafeBrowsingErrorRecord.SafeBrowsingErrorBuilder builder() {
        SafeBrowsingErrorValue.SafeBrowsingErrorValueBuilder builder= new SafeBrowsingErrorValue.SafeBrowsingErrorValueBuilder();
        // build requires a count, so presetting it here lets callers skip setCount; type still has
        // to be set before build.
        builder.setCount(1);

        return builder;
    }

    @AutoValue.Builder
    public abstract static class SafeBrowsingErrorBuilder {

        public abstract SafeBrowsingErrorRecord.SafeBrowsingErrorBuilder setType(SafeBrowsingErrorType errorType);

        public abstract SafeBrowsingErrorRecord.SafeBrowsingErrorBuilder setDetail(String errorDetail);

        public abstract SafeBrowsingErrorRecord.SafeBrowsingErrorBuilder setHostname(String hostname);

        public abstract SafeBrowsingErrorRecord.SafeBrowsingErrorBuilder setIp(String ip);

        public abstract SafeBrowsingErrorRecord.SafeBrowsingErrorBuilder setCount(int count);

        public abstract SafeBrowsingErrorRecord.SafeBrowsingErrorBuilder setEncryptedDnsUrl(String encryptedDnsUrl);

        public abstract SafeBrowsingErrorRecord build();
    }
}
