package com.peltara.plugin.ui.safebrowsing.internal.issuedetails;

/**
 * String resources of the issue and threat details screen.
 */
public interface SafeBrowsingIssueDetailsResources {

    int getUnauthorizedContent();

    int getMaliciousUrlDescription();

    int getPhishingUrlDescription();

    int getUnauthorizedUrlDescription();

    int getIssueDetailToolbarTitle();

    int getPhishingContent();

    int getMaliciousContent();

    int getThreatDetailToolbarTitle();

    int getPhishingRecommendationDescription();

    int getMaliciousRecommendationDescription();

    int getDetailRecommendationDescription();
}
