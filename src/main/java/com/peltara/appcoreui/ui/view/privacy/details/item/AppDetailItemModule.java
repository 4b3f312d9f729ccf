/*
 * Wraps a single AppDetailItemHolder and returns that same holder as its PermissionGroupView on
 * every provideDetailItem call, so each holder needs a separate module.
 */
package com.peltara.appcoreui.ui.view.privacy.details.item;

import com.peltara.privacy.ui.permissions.groups.registry.scan.presenter.group.PermissionGroupView;

public class AppDetailItemModule
{
    private final AppDetailItemHolder holder;

    public AppDetailItemModule(AppDetailItemHolder appDetailItemHolder)
    {
        this.holder = appDetailItemHolder;
    }

    public PermissionGroupView provideDetailItem()
    {
        return holder;
    }
}
