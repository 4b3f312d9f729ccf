/*
 * Declares the injector for SocialNetworksLearnMoreActivity, created through a Builder that takes
 * a SocialNetworksLearnMoreModule before build.
 */
package com.peltara.identityprotectionuiview.monitoring.socialnetworks;

import com.peltara.component.ComponentBuilder;

public interface SocialNetworksLearnMoreComponent {
    void inject(SocialNetworksLearnMoreActivity activity);

    interface Builder extends ComponentBuilder<SocialNetworksLearnMoreComponent> {
        Builder module(SocialNetworksLearnMoreModule module);
    }
}
