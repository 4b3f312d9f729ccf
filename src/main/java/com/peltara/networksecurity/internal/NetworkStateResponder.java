/*
 * Forwards each network state change to whichever handler the NetworkObserver returns for the new
 * state, passing along the identity and the reason for the change.
 */
package com.peltara.networksecurity.internal;

import com.peltara.networksecurity.network.NetworkIdentity;
import com.peltara.networksecurity.network.NetworkListener;
import com.peltara.networksecurity.network.NetworkStateManager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Interprets state change events and delegates responsibility to the appropriate response handler.
 */
class NetworkStateResponder implements NetworkListener
{
    private static final Logger logger = LoggerFactory.getLogger(NetworkStateResponder.class);

    final NetworkObserver stateHandlers;

    NetworkStateResponder(NetworkObserver stateHandlers)
    {
        this.stateHandlers = stateHandlers;
    }

    @Override
    public void onNetworkStateChanged(int networkType, NetworkStateManager.State state, NetworkIdentity identity,
                                      NetworkListener.ChangeType stateChangeReason)
    {
        logger.debug("Network Security Responding to state " + state + " for "
                + identity + " due to" + stateChangeReason);

        // getHandler must return a non-null handler for every state that arrives here, otherwise
        // this line throws a NullPointerException.
        stateHandlers.getHandler(state).onNetworkStateChanged(identity, stateChangeReason);
    }
}
