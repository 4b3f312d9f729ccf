package com.peltara.privacy.ui.permissions.groups.registry.scan.presenter.group;

/**
 * Declares two int getters, one for a title and one for an icon.
 */
public interface PermissionGroupSummary {
    int getTitleRes();

    int getIconRes();
}
