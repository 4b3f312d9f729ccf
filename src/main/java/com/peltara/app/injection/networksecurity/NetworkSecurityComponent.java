/*
 * Component that fills in a NetworkSecurityLeafView's injected fields; its builder must receive
 * the module before build is called.
 */
package com.peltara.app.injection.networksecurity;

import com.peltara.component.ComponentBuilder;

public interface NetworkSecurityComponent {

    void inject(NetworkSecurityLeafView view);

    interface Builder extends ComponentBuilder<NetworkSecurityComponent> {
        NetworkSecurityComponent.Builder setModule(NetworkSecurityModule module);
    }
}
