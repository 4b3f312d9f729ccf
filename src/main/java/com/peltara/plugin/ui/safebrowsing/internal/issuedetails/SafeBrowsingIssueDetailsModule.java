/*
 * Supplies the issue details screen's collaborators: the view given to the constructor, and a
 * SafeBrowsingIssueDetailsResources that maps each text role to a SafeBrowsingStrings resource id.
 * SafeBrowsingIssueDetailsPresenter chooses among these ids by reporting reason and blocked state.
 * Adding a reason-specific text therefore needs both a getter here and a branch there.
 */
package com.peltara.plugin.ui.safebrowsing.internal.issuedetails;

import com.peltara.features.ui.safebrowsing.res.SafeBrowsingStrings;

public class SafeBrowsingIssueDetailsModule {

    private final SafeBrowsingIssueDetailsView view;

    public SafeBrowsingIssueDetailsModule(SafeBrowsingIssueDetailsView view) {
        this.view = view;
    }

    /**
     * Returns the same view instance on every call, so everything built from this module drives
     * one screen.
     */
    SafeBrowsingIssueDetailsView provideView() {
        return view;
    }

    /**
     * Each call creates a new anonymous implementation with no state. The getters only return
     * constant ids and never use a Context, so turning an id into text is left to whoever receives
     * it.
     */
    SafeBrowsingIssueDetailsResources provideResources() {
        return new SafeBrowsingIssueDetailsResources() {
            @Override
            public int getUnauthorizedContent() {
                return SafeBrowsingStrings.sb_unauthorized_content;
            }

            @Override
            public int getMaliciousUrlDescription() {
                return SafeBrowsingStrings.sb_malicious_url_description_text;
            }

            @Override
            public int getPhishingUrlDescription() {
                return SafeBrowsingStrings.sb_phishing_url_description_text;
            }

            @Override
            public int getUnauthorizedUrlDescription() {
                return SafeBrowsingStrings.sb_unauthorized_url_description_text;
            }

            @Override
            public int getIssueDetailToolbarTitle() {
                // The issue title heads non-blocked screens, while the threat title below heads
                // blocked ones.
                return SafeBrowsingStrings.sb_issue_detail_toolbar_title;
            }

            @Override
            public int getPhishingContent() {
                return SafeBrowsingStrings.sb_phishing_content;
            }

            @Override
            public int getMaliciousContent() {
                return SafeBrowsingStrings.sb_malicious_content;
            }

            @Override
            public int getThreatDetailToolbarTitle() {
                return SafeBrowsingStrings.sb_threat_detail_toolbar_title;
            }

            @Override
            public int getPhishingRecommendationDescription() {
                return SafeBrowsingStrings.sb_phishing_detail_recommendation_description;
            }

            @Override
            public int getMaliciousRecommendationDescription() {
                return SafeBrowsingStrings.sb_malicious_detail_recommendation_description;
            }

            @Override
            public int getDetailRecommendationDescription() {
                // This is the shared fallback recommendation for every reason other than PHISHING
                // and MALICIOUS.
                return SafeBrowsingStrings.sb_detail_recommendation_description;
            }
        };
    }

}
