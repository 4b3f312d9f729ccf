/*
 * Component contract for the network-disabled dialog: its builder takes a
 * NetworkDisabledDialogModule, and the built component's inject takes the dialog activity.
 */
package com.peltara.appcoreui.ui.view.security.network.dialog;

import com.peltara.component.ComponentBuilder;

public interface NetworkDisabledDialogComponent {

    public interface Builder extends ComponentBuilder<NetworkDisabledDialogComponent> {
        Builder setModule(NetworkDisabledDialogModule networkDisabledDialogModule);
    }

    void inject(NetworkDisabledDialogActivity networkDisabledDialogActivity);
}
