package com.peltara.webprotection.ui.content.res;

import com.peltara.R;

/**
 * String resources of the web protection issue history; each is the aapt R value of the same name.
 */
public final class ResIds {

    public static final int sb_phishing_content_sites = R.string.sb_phishing_content_sites;
    public static final int sb_malicious_content_sites = R.string.sb_malicious_content_sites;
    public static final int sb_unauthorized_content_sites = R.string.sb_unauthorized_content_sites;
    public static final int sb_phishing_content = R.string.sb_phishing_content;
    public static final int sb_malicious_content = R.string.sb_malicious_content;
    public static final int sb_unauthorized_content = R.string.sb_unauthorized_content;
    public static final int sb_phishing_no_issue_description = R.string.sb_phishing_no_issue_description;
    public static final int sb_malicious_no_issue_description = R.string.sb_malicious_no_issue_description;
    public static final int sb_unauthorized_no_issue_description = R.string.sb_unauthorized_no_issue_description;

    private ResIds() {
    }
}
