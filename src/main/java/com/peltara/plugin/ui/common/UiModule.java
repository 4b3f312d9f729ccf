package com.peltara.plugin.ui.common;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.plugin.ui.common.permissions.PermissionState;

/**
 * Binds the permission state watcher as an app start listener.
 */
public class UiModule {

    ApplicationOnCreateListener permissionsDialog(PermissionState permissionState) {
        return permissionState;
    }
}
