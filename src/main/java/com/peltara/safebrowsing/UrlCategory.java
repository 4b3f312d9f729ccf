package com.peltara.safebrowsing;

import androidx.annotation.Nullable;

import com.peltara.bluffdale.messages.safe_browsing.URLDeviceResponse;
import com.peltara.bluffdale.messages.safe_browsing.URLReportingReason;

/**
 * The category of one domain: why it was reported and how the device responds to it.
 * BlacklistedUrlCategory holds the values.
 */
public abstract class UrlCategory {

    /**
     * No category: empty domain, no reason, response NONE and no policy GUID.
     */
    public static final UrlCategory DEFAULT = create("", null, URLDeviceResponse.NONE, null);

    public static UrlCategory create(String domain, @Nullable URLReportingReason reason,
                                     URLDeviceResponse response, @Nullable String policyGuid) {
        return new BlacklistedUrlCategory(domain, reason, response, policyGuid);
    }

    public abstract String getDomain();

    @Nullable
    public abstract URLReportingReason getReason();

    public abstract URLDeviceResponse getResponse();

    @Nullable
    public abstract String getPolicyGuid();
}
