/*
 * Injection component for the permissions activity; its builder accepts a
 * PermissionsActivityModule before building.
 */
package com.peltara.appcoreui.ui.view.permissions;

import com.peltara.component.ComponentBuilder;

public interface PermissionsComponent {
    void inject(PermissionsActivity activity);

    interface Builder extends ComponentBuilder<PermissionsComponent> {
        Builder module(PermissionsActivityModule module);
    }
}
