/*
 * Declares the injector for SocialNetworksActivity, built with a SocialNetworksModule. addNetwork
 * creates a SocialNetworkComponent from a SocialNetworkModule, so each network can get its own
 * component from this one.
 */
package com.peltara.identityprotectionuiview.monitoring.socialnetworks;

import com.peltara.component.ComponentBuilder;
import com.peltara.identityprotectionuiview.monitoring.socialnetworks.network.SocialNetworkComponent;
import com.peltara.identityprotectionuiview.monitoring.socialnetworks.network.SocialNetworkModule;

public interface SocialNetworksComponent {
    void inject(SocialNetworksActivity activity);
    SocialNetworkComponent addNetwork(SocialNetworkModule module);

    interface Builder extends ComponentBuilder<SocialNetworksComponent> {
        Builder module(SocialNetworksModule module);
    }
}
