package com.peltara.banner.ui;

/**
 * UI presentation contract for rendering/showing a banner
 */
public interface BannerView {

    /**
     * Sets the view's opacity
     */
    void setOpacity(float pValue);

    /**
     * Render the view
     */
    void show();

    /**
     * Dismiss the banner view
     */
    void dismiss();

    /**
     * Hides the action button
     */
    void hideButton();

    /**
     * Tells you if the view is visible/rendered.
     */
    boolean isVisible();

    /**
     * Sets the action button title
     */
    void setButtonText(String pText);

    /**
     * Sets the banner title
     */
    void setTitle(String pTitle);
}
