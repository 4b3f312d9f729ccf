package com.peltara.privacy.ui.permissions.groups.registry.scan.presenter.group;

/**
 * Receives the title and icon as int values from PermissionGroupPresenter.
 */
public interface PermissionGroupView {
    void setTitleRes(int titleRes);

    void setIconRes(int iconRes);
}
