package com.peltara.identityprotectionuiview.monitoring.socialnetworks.network;

/**
 * Module of one monitored social network's graph.
 */
public class SocialNetworkModule {
}
