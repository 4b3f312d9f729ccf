package com.peltara.features.ui.safebrowsing.res;

import com.peltara.R;

/**
 * Ids of the string resources read through this class. Each one is the aapt R value of the
 * same name, so it is a compile-time constant.
 */
public final class SafeBrowsingStrings {

    public static final int sb_detail_recommendation_description = R.string.sb_detail_recommendation_description;
    public static final int sb_education_always_on_vpn_text = R.string.sb_education_always_on_vpn_text;
    public static final int sb_education_private_dns = R.string.sb_education_private_dns;
    public static final int sb_issue_detail_toolbar_title = R.string.sb_issue_detail_toolbar_title;
    public static final int sb_malicious_content = R.string.sb_malicious_content;
    public static final int sb_malicious_detail_recommendation_description = R.string.sb_malicious_detail_recommendation_description;
    public static final int sb_malicious_url_description_text = R.string.sb_malicious_url_description_text;
    public static final int sb_phishing_content = R.string.sb_phishing_content;
    public static final int sb_phishing_detail_recommendation_description = R.string.sb_phishing_detail_recommendation_description;
    public static final int sb_phishing_url_description_text = R.string.sb_phishing_url_description_text;
    public static final int sb_threat_detail_toolbar_title = R.string.sb_threat_detail_toolbar_title;
    public static final int sb_unauthorized_content = R.string.sb_unauthorized_content;
    public static final int sb_unauthorized_url_description_text = R.string.sb_unauthorized_url_description_text;

    private SafeBrowsingStrings() {
    }
}
