/*
 * View contract the scan presenter drives: feature handle, progress display, enabled state and
 * vendor selection.
 */
package com.peltara.screens.scan.presentation;

import com.peltara.plugin.ui.common.model.FeatureHandle;

public interface ScanView {
    void setFeatureHandle(FeatureHandle featureHandle);
    void showProgress();
    void hideProgress();
    void setEnabled(boolean enabled);
    void showVendorSelection();
}
