package com.peltara.identityprotectionuiview.monitoring.socialnetworks;

/**
 * Module of SocialNetworksConnectActivity's injection graph; built with the screen it serves.
 */
public class SocialNetworksConnectModule {
    public SocialNetworksConnectModule(SocialNetworksConnectActivity target) {}
}
