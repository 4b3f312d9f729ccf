/*
 * Lists the calls a presenter can make on the safe browsing page view. They cover loading and
 * content visibility, text fields, setters for each flag and count in SafeBrowsingPageModel and
 * Stats, the carousel lists, and passing the whole model to the issue history display.
 */
package com.peltara.safebrowsing.ui.model;

import com.peltara.plugin.ui.common.carousel.CarouselPage;

import java.util.List;

public interface SafeBrowsingPageView2 {

    void showLoading();
    void setTitle(String title);
    void setSubtitle(String subtitle);
    void setMessage(String message);
    void setButtonText(String buttonText);
    void setTotalSafeUrls(int count);
    void setTotalFlaggedUrls(int count);
    /**
     * Takes both flags in one call, so a caller must supply the two together.
     */
    void setVisibility(boolean pieChart, boolean ureHelmet);
    void setLastStatsDays(int count);
    void setLastStatsSafeNumber(int count);
    void setLastStatsFlaggedNumber(int count);
    void setNeedsSetup(boolean needsSetup);
    void setUpSell(boolean upSell);
    void setConflicting(boolean conflicting);
    void setDisabled(boolean disabled);
    void setDisconnected(boolean disconnected);

    void setStatsVisible(boolean value);
    void setSafeUrlsVisible(boolean value);
    void setFlaggedUrlsVisible(boolean value);

    void setSafeCarouselItems(List<CarouselPage> items);

    void setFlaggedCarouselItems(List<CarouselPage> items);

    void showIssueHistory(SafeBrowsingPageModel viewModel);

    void hideContent();

    void showContent();

}
