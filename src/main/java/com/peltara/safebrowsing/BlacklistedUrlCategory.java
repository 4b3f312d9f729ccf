/*
 * Immutable UrlCategory holding a domain, an optional reporting reason, a device response and an
 * optional policy GUID. The constructor rejects a null domain or response, so equals, hashCode and
 * toString use those two without null checks. equals compares through getters against any
 * UrlCategory, not only this class.
 */
package com.peltara.safebrowsing;

import androidx.annotation.Nullable;

import com.peltara.bluffdale.messages.safe_browsing.URLDeviceResponse;
import com.peltara.bluffdale.messages.safe_browsing.URLReportingReason;

final class BlacklistedUrlCategory extends UrlCategory {
    private final String domain;
    private final URLReportingReason reason;
    private final URLDeviceResponse response;
    private final String policyGuid;

    /**
     * A null domain or response throws NullPointerException naming the field. A null reason or
     * policy GUID is kept.
     */
    BlacklistedUrlCategory(String domain, URLReportingReason reason, URLDeviceResponse response, String policyGuid) {
        if (domain == null) {
            throw new NullPointerException("Null domain");
        }
        this.domain = domain;
        this.reason = reason;
        if (response == null) {
            throw new NullPointerException("Null response");
        }
        this.response = response;
        this.policyGuid = policyGuid;
    }

    @Override
    public String getDomain() {
        return domain;
    }

    @Nullable
    @Override
    public String getPolicyGuid() {
        return policyGuid;
    }

    @Override
    public URLReportingReason getReason() {
        return reason;
    }

    @Override
    public URLDeviceResponse getResponse() {
        return response;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any UrlCategory can be equal. Reason and GUID match when both are null or when equals
        // holds.
        if (o instanceof UrlCategory) {
            UrlCategory that = (UrlCategory) o;
            // If the other side returns a null domain, String.equals gives false rather than
            // throwing.
            return (this.domain.equals(that.getDomain()))
                    && (this.reason == null ? that.getReason() == null : this.reason.equals(that.getReason()))
                    && (this.response.equals(that.getResponse()))
                    && (this.policyGuid == null ? that.getPolicyGuid() == null : this.policyGuid.equals(that.getPolicyGuid()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the four fields with multiplier 1000003 and XOR, using 0 for a null reason or
        // GUID. Example: if every field hashes to 0, the result is 1000003 to the fourth power,
        // wrapped to int.
        int h = 1;
        h *= 1000003;
        h ^= domain.hashCode();
        h *= 1000003;
        h ^= (reason == null) ? 0 : reason.hashCode();
        h *= 1000003;
        h ^= response.hashCode();
        h *= 1000003;
        h ^= (policyGuid == null) ? 0 : policyGuid.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "BlacklistedURLCategory{"
                + "domain=" + domain + ", "
                + "reason=" + reason + ", "
                + "response=" + response + ", "
                + "policyGuid=" + policyGuid
                + "}";
    }
}
