/*
 * Component contract for the network info screen: the builder takes a NetworkInfoModule, and
 * inject takes the info activity.
 */
package com.peltara.appcoreui.ui.view.security.network.info;

import com.peltara.component.ComponentBuilder;

public interface NetworkInfoComponent {

    public interface Builder extends ComponentBuilder<NetworkInfoComponent> {
        Builder setModule(NetworkInfoModule networkInfoModule);
    }

    void inject(NetworkInfoActivity networkInfoActivity);
}
