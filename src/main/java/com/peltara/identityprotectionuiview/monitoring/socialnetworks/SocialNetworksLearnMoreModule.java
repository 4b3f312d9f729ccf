package com.peltara.identityprotectionuiview.monitoring.socialnetworks;

/**
 * Module of SocialNetworksLearnMoreActivity's injection graph; built with the screen it serves.
 */
public class SocialNetworksLearnMoreModule {
    public SocialNetworksLearnMoreModule(SocialNetworksLearnMoreActivity target) {}
}
