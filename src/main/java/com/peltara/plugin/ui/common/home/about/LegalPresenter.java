package com.peltara.plugin.ui.common.home.about;

/**
 * Shows the legal notices of the app.
 */
public interface LegalPresenter {

    void showLegal();
}
