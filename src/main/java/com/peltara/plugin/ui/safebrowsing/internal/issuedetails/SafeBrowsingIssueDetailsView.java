/*
 * Screen contract driven by SafeBrowsingIssueDetailsPresenter. The int arguments it receives are
 * string resource ids, and the booleans toggle parts of the layout. setUrl carries the full URL,
 * while the detail methods receive the shortened host.
 */
package com.peltara.plugin.ui.safebrowsing.internal.issuedetails;

public interface SafeBrowsingIssueDetailsView {

    void setHeader(int headerId);

    void showThreatDetail(String url, int titleId, String detectedTime);

    void showIssueDetail(String url, int titleId, String detectedTime);

    void setThreat(boolean isBlocked);

    void setSeriousThreat(boolean isSerious);

    void setLearnMoreVisible(boolean visible);

    void setIgnoreVisible(boolean visible);

    void setUrlDescription(String url, int urlDescriptionId);

    void setRecommendation(int recommendationId);

    void finishScreen();

    void setUrl(String url);

    void setCopyVisible(boolean visible);

}
