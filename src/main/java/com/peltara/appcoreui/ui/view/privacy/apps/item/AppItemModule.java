/*
 * Exposes one AppItemHolder as its PackageInfoView; provideAppItem returns that same holder on
 * every call, so each holder needs its own module.
 */
package com.peltara.appcoreui.ui.view.privacy.apps.item;

import com.peltara.privacy.ui.permissions.groups.registry.scan.detail.app.PackageInfoView;

public class AppItemModule
{
    private final AppItemHolder holder;

    public AppItemModule(AppItemHolder holder)
    {
        this.holder = holder;
    }

    public PackageInfoView provideAppItem()
    {
        return holder;
    }
}
