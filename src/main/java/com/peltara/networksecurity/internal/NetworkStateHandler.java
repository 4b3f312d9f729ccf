package com.peltara.networksecurity.internal;

import com.peltara.networksecurity.network.NetworkIdentity;
import com.peltara.networksecurity.network.NetworkListener;

/**
 * Responds to one network state (NetworkObserver picks the handler by state).
 */
interface NetworkStateHandler {
    void onNetworkStateChanged(NetworkIdentity networkIdentity, NetworkListener.ChangeType changeType);
}
