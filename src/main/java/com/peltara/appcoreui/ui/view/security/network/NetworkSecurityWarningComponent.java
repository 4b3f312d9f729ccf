/*
 * Component contract for the network security warning screen: its builder takes a
 * NetworkSecurityWarningModule, and the built component's inject takes the activity.
 */
package com.peltara.appcoreui.ui.view.security.network;

import com.peltara.component.ComponentBuilder;

public interface NetworkSecurityWarningComponent {

    public interface Builder extends ComponentBuilder<NetworkSecurityWarningComponent> {
        Builder setModule(NetworkSecurityWarningModule networkSecurityWarningModule);
    }

    void inject(NetworkSecurityWarningActivity networkSecurityWarningActivity);
}
