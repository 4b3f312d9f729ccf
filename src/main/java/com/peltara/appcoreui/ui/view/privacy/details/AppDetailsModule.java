/*
 * Holds one AppDetailsLeaf and one PackageInfo for the details screen. The leaf is offered as its
 * PermissionGroupRowView, and the package info is read back through getPackageInfo.
 * provideDetailsConfig builds a summary of fixed resource ids. Both fields are set once at
 * construction and never replaced.
 */
package com.peltara.appcoreui.ui.view.privacy.details;

import android.content.pm.PackageInfo;

import com.peltara.resources.ids.StringResources;
import com.peltara.permissions.scan.presenter.PermissionGroupRowView;
import com.peltara.privacy.ui.permissions.groups.registry.scan.presenter.group.PermissionGroupSummary;

/**
 * Module to provide dependencies for {@link AppDetailsLeaf}
 */
public class AppDetailsModule
{
    private final AppDetailsLeaf leaf;
    private final PackageInfo packageInfo;

    public AppDetailsModule(AppDetailsLeaf leaf, PackageInfo packageInfo)
    {
        this.leaf = leaf;
        this.packageInfo = packageInfo;
    }

    public PermissionGroupSummary provideDetailsConfig()
    {
        // A new anonymous summary is created on every call; its getters return constants, so
        // instances differ only by identity.
        return new PermissionGroupSummary()
        {
            @Override
            public int getTitleRes()
            {
                return StringResources.security_priv_app_info;
            }

            @Override
            public int getIconRes()
            {
                return StringResources.security_priv_manage_permissions;
            }
        };
    }

    public PermissionGroupRowView provideDetailsLeaf()
    {
        return leaf;
    }

    public PackageInfo getPackageInfo()
    {
        return packageInfo;
    }
}
