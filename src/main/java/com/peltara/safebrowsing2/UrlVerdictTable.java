/*
 * Answers reputation lookups from a fixed in-memory map of verdicts keyed by a long hash, loaded
 * once when the class initialises. Every entry uses the redirected-user-may-proceed response and a
 * null tag, and the reason is malicious except for two phishing entries. Hashes missing from the
 * map fall back to UrlVerdict.DEFAULT, and category lookups answer UrlCategory.DEFAULT whatever
 * the URL.
 */
package com.peltara.safebrowsing2;

import com.peltara.bluffdale.messages.safe_browsing.URLDeviceResponse;
import com.peltara.bluffdale.messages.safe_browsing.URLReportingReason;
import com.peltara.safebrowsing.ReputationLookup;
import com.peltara.safebrowsing.UrlCategory;
import com.peltara.safebrowsing.UrlVerdict;

import java.util.HashMap;
import java.util.Map;

public class UrlVerdictTable implements ReputationLookup
{

    /**
     * Static and shared by every instance, so all tables give the same answers; it is written only
     * in the static block below and read only by getVerdict.
     */
    private static Map<Long, UrlVerdict> verdicts = new HashMap<Long, UrlVerdict>();
    private static final String nullTag = null;

    /**
     * Fixed verdicts for known ids
     */
    static {
        // Each key is repeated as the first argument to UrlVerdict.create, so a map key and the
        // value passed into its verdict stay equal; putting a key twice would replace the earlier
        // entry.
        verdicts.put(10292L, UrlVerdict.create(10292L, URLReportingReason.MALICIOUS, URLDeviceResponse.REDIRECTED_USER_MAY_PROCEED, nullTag));
        verdicts.put(9L, UrlVerdict.create(9L, URLReportingReason.MALICIOUS, URLDeviceResponse.REDIRECTED_USER_MAY_PROCEED, nullTag));
        verdicts.put(10293L, UrlVerdict.create(10293L, URLReportingReason.MALICIOUS, URLDeviceResponse.REDIRECTED_USER_MAY_PROCEED, nullTag));
        verdicts.put(18L, UrlVerdict.create(18L, URLReportingReason.MALICIOUS, URLDeviceResponse.REDIRECTED_USER_MAY_PROCEED, nullTag));
        verdicts.put(10294L, UrlVerdict.create(10294L, URLReportingReason.MALICIOUS, URLDeviceResponse.REDIRECTED_USER_MAY_PROCEED, nullTag));
        verdicts.put(10L, UrlVerdict.create(10L, URLReportingReason.MALICIOUS, URLDeviceResponse.REDIRECTED_USER_MAY_PROCEED, nullTag));
        verdicts.put(10295L, UrlVerdict.create(10295L, URLReportingReason.MALICIOUS, URLDeviceResponse.REDIRECTED_USER_MAY_PROCEED, nullTag));
        verdicts.put(11L, UrlVerdict.create(11L, URLReportingReason.MALICIOUS, URLDeviceResponse.REDIRECTED_USER_MAY_PROCEED, nullTag));
        verdicts.put(12L, UrlVerdict.create(12L, URLReportingReason.MALICIOUS, URLDeviceResponse.REDIRECTED_USER_MAY_PROCEED, nullTag));
        verdicts.put(10296L, UrlVerdict.create(10296L, URLReportingReason.MALICIOUS, URLDeviceResponse.REDIRECTED_USER_MAY_PROCEED, nullTag));
        verdicts.put(13L, UrlVerdict.create(13L, URLReportingReason.MALICIOUS, URLDeviceResponse.REDIRECTED_USER_MAY_PROCEED, nullTag));
        verdicts.put(10297L, UrlVerdict.create(10297L, URLReportingReason.MALICIOUS, URLDeviceResponse.REDIRECTED_USER_MAY_PROCEED, nullTag));
        verdicts.put(15L, UrlVerdict.create(15L, URLReportingReason.MALICIOUS, URLDeviceResponse.REDIRECTED_USER_MAY_PROCEED, nullTag));
        verdicts.put(10299L, UrlVerdict.create(10299L, URLReportingReason.MALICIOUS, URLDeviceResponse.REDIRECTED_USER_MAY_PROCEED, nullTag));
        verdicts.put(16L, UrlVerdict.create(16L, URLReportingReason.MALICIOUS, URLDeviceResponse.REDIRECTED_USER_MAY_PROCEED, nullTag));
        verdicts.put(10300L, UrlVerdict.create(10300L, URLReportingReason.MALICIOUS, URLDeviceResponse.REDIRECTED_USER_MAY_PROCEED, nullTag));
        verdicts.put(10298L, UrlVerdict.create(10298L, URLReportingReason.PHISHING, URLDeviceResponse.REDIRECTED_USER_MAY_PROCEED, nullTag));
        verdicts.put(14L, UrlVerdict.create(14L, URLReportingReason.PHISHING, URLDeviceResponse.REDIRECTED_USER_MAY_PROCEED, nullTag));
    }

    @Override
    public UrlVerdict getVerdict(long hash) {
        // The long argument is boxed to Long, so keys match by numeric value: getVerdict(14)
        // returns the phishing entry, while getVerdict(17) finds nothing and falls through to
        // DEFAULT.
        UrlVerdict r = verdicts.get(hash);
        if (r != null) {
            return r;
        }
        return UrlVerdict.DEFAULT;
    }

    @Override
    public UrlCategory getCategory(String url) {
        // The url argument is not read, so null or empty input also gets DEFAULT.
        return UrlCategory.DEFAULT;
    }
}
