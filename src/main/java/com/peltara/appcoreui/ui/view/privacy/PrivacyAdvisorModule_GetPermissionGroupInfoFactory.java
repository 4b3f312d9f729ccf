package com.peltara.appcoreui.ui.view.privacy;

import android.content.pm.PermissionGroupInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Every get() reads the permission group from the intent the module's activity was started with;
 * the module throws while the intent has none.
 */
public final class PrivacyAdvisorModule_GetPermissionGroupInfoFactory implements Factory<PermissionGroupInfo> {
    private final PrivacyAdvisorModule module;

    public PrivacyAdvisorModule_GetPermissionGroupInfoFactory(PrivacyAdvisorModule module) {
        this.module = module;
    }

    @Override
    public PermissionGroupInfo get() {
        return getPermissionGroupInfo(module);
    }

    public static PrivacyAdvisorModule_GetPermissionGroupInfoFactory create(PrivacyAdvisorModule module) {
        return new PrivacyAdvisorModule_GetPermissionGroupInfoFactory(module);
    }

    public static PermissionGroupInfo getPermissionGroupInfo(PrivacyAdvisorModule instance) {
        return Preconditions.checkNotNull(instance.getPermissionGroupInfo(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
