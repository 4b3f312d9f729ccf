/*
 * Receives the page to show from start and loading flags from membership updates.
 */
package com.peltara.premium.setup.model;

public interface SetupView {
    void showPage(PremiumSetupPage page);
    void showLoading(boolean loading);
}
