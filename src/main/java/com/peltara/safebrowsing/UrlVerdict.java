/*
 * AutoValue value holding a timestamp, an optional reporting reason, a required device response
 * and a policy GUID, created only through create.
 */
package com.peltara.safebrowsing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.peltara.bluffdale.messages.safe_browsing.URLDeviceResponse;
import com.peltara.bluffdale.messages.safe_browsing.URLReportingReason;

@AutoValue
public abstract class UrlVerdict {

    /**
     * Built with timestamp 0, no reason and response NONE.
     */
    public static final UrlVerdict DEFAULT = create(0, null, URLDeviceResponse.NONE, null);

    public static UrlVerdict create(
            long timestamp,
            @Nullable URLReportingReason reason,
            @NonNull URLDeviceResponse response,
            @Nullable String policyGuid
    ) {
        // The generated constructor rejects null for any property not marked Nullable, so a null
        // response throws here.
        return new AutoValue_UrlVerdict(timestamp, reason, response, policyGuid);
    }

    public abstract long getTimestamp();

    @Nullable
    public abstract URLReportingReason getReason();

    @NonNull
    public abstract URLDeviceResponse getResponse();

    public abstract String getPolicyGuid();

}
