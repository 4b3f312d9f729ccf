/*
 * Contract for a feature's view: enablement, premium views, refresh, retry, state clearing.
 */
package com.peltara.plugin.ui.common.model;

public interface FeatureView {
    void setEnabled(boolean enabled);
    void setShowPremiumViews(boolean shouldShow);
    void refresh();
    void showRetry();
    void clearState();
}
