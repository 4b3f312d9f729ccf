package com.peltara.privacy.ui.permissions.groups.registry.scan.detail.app;

import android.graphics.drawable.Drawable;

/**
 * Receives a package's icon, text label and version name for display.
 */
public interface PackageInfoView {
    void setIcon(Drawable icon);

    void setLabel(String label);

    void setVersion(String version);
}
