/*
 * Screen contract for listing permission groups: callers drive loading, progress, empty, retry and
 * no-apps states, dialogs and toasts, per-key toggle states, header and footer, and per-group
 * rows, and can refresh the list, open app details or finish.
 */
package com.peltara.permissions.view;

import com.peltara.ui.res.permission.PermissionGroupResIds;

public interface PermissionScreen {

    void showDialog(String title, String message);

    void showEmptyState();

    void showLoading();

    void hideProgress();

    void setToggleState(String key, boolean value);

    void showPermissionGroup(int permissionResId,
                             String keyPermission,
                             String valuePermission,
                             boolean isOptional,
                             PermissionGroupResIds permissionGroupResIds);

    void finish();

    void showHeader();

    void showFooter();

    void showNoAppsMessage();

    void showAppDetails(String packageName, String appLabelName);

    void refreshList();

    void showProgress();

    void showToast(String message);

    void showRetry();
}
