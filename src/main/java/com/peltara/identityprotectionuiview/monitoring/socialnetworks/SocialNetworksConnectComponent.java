/*
 * Declares the injector for SocialNetworksConnectActivity, created through a Builder that takes a
 * SocialNetworksConnectModule before build.
 */
package com.peltara.identityprotectionuiview.monitoring.socialnetworks;

import com.peltara.component.ComponentBuilder;

public interface SocialNetworksConnectComponent {
    void inject(SocialNetworksConnectActivity activity);

    interface Builder extends ComponentBuilder<SocialNetworksConnectComponent> {
        Builder module(SocialNetworksConnectModule module);
    }
}
