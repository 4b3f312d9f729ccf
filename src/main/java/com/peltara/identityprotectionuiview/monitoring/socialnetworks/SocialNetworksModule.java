package com.peltara.identityprotectionuiview.monitoring.socialnetworks;

/**
 * Module of SocialNetworksActivity's injection graph; built with the screen it serves.
 */
public class SocialNetworksModule {
    public SocialNetworksModule(SocialNetworksActivity target) {}
}
