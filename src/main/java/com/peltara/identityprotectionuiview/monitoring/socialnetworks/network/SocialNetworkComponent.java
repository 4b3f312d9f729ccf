package com.peltara.identityprotectionuiview.monitoring.socialnetworks.network;

/**
 * The injection graph of one monitored social network, added to the social networks screen's
 * graph with its SocialNetworkModule.
 */
public interface SocialNetworkComponent {
}
