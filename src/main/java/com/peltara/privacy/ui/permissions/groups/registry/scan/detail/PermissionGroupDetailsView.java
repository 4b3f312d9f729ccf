/*
 * Receives from the group detail presenter the header resources, the app count with its resource,
 * and one call per app.
 */
package com.peltara.privacy.ui.permissions.groups.registry.scan.detail;

import com.peltara.privacy.settings.AppPackageInfo;

public interface PermissionGroupDetailsView {
    void setIcon(int iconRes);
    void setTitle(int titleRes);
    void setAppCount(int appCountRes, int size);
    void addAppInfo(AppPackageInfo info);
}
