/*
 * Display operations the About presenter drives: button and progress toggles, the title, layout
 * and message by resource id, and three separate URL kinds.
 */
package com.peltara.plugin.ui.common.about.screen;

/**
 * View interface used by {@link AboutPresenter}
 */

public interface AboutView {

    void setButtonsEnabled(boolean enabled);

    void showTitle(String title);

    void showPremiumUrl(String urlServiceOrApiName);

    void showBasicUrl(String basicServiceUrl);

    void showFallbackUrl(String urlServiceOrApiName);

    void showMessage(int resId);

    void setProgressVisible(boolean b);

    void setContentView(int id);
}
