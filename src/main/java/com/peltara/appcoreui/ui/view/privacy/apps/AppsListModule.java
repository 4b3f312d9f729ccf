package com.peltara.appcoreui.ui.view.privacy.apps;

import com.peltara.privacy.ui.permissions.groups.registry.scan.detail.PermissionGroupDetailsView;

/**
 * Module that provides {@link AppsListLeaf} as the {@link PermissionGroupDetailsView}
 */
public class AppsListModule
{
    private final AppsListLeaf leaf;

    public AppsListModule(AppsListLeaf leaf)
    {
        this.leaf = leaf;
    }

    /**
     * Returns the leaf given to the constructor, the same instance on every call.
     */
    public PermissionGroupDetailsView provideAppsListItem()
    {
        return leaf;
    }
}
