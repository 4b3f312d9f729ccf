package com.peltara.networksecurity.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.peltara.androidcommons.util.WifiHelper;
import com.peltara.clock.Clock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the last known state of the Wi-Fi, mobile and VPN networks and, on each connectivity
 * change, tells the listeners which of them connected, changed or disconnected.
 */
public class NetworkStateManager implements NetworkMonitorApi, NetworkChangeNotifier.Listener {
    private static final Logger LOG = LoggerFactory.getLogger(NetworkStateManager.class);

    /**
     * The state of one network type.
     */
    public enum State {
        CONNECTED,
        DISCONNECTED
    }

    private static final int[] WATCHED_TYPES = {
            ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_VPN};

    private final NetworkSourceProvider sourceProvider;
    private final NetworkIdentityFactory identityFactory;
    private final Clock clock;
    private final List<NetworkListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<Integer, NetworkState> states = new HashMap<>();
    private volatile boolean active = true;
    private volatile boolean running;

    NetworkStateManager(Context context) {
        this(new NetworkSourceProvider(context),
                new NetworkIdentityFactory(new WifiHelper(context),
                        (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE), context),
                new Clock());
    }

    NetworkStateManager(NetworkSourceProvider sourceProvider, NetworkIdentityFactory identityFactory, Clock clock) {
        this.sourceProvider = sourceProvider;
        this.identityFactory = identityFactory;
        this.clock = clock;
    }

    @Override
    public synchronized NetworkIdentity getIdentity(int networkType) {
        NetworkState state = states.get(networkType);
        return state == null || state.getState() != State.CONNECTED ? NetworkIdentity.UNKNOWN : state.getNetworkIdentity();
    }

    @Override
    public void addListener(NetworkListener networkListener) {
        if (!listeners.contains(networkListener)) {
            listeners.add(networkListener);
        }
    }

    @Override
    public void removeListener(NetworkListener networkListener) {
        listeners.remove(networkListener);
    }

    @Override
    public void registerListener(NetworkListener networkListener) {
        addListener(networkListener);
    }

    @Override
    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    /**
     * Takes the networks connected now as the known states, without telling the listeners.
     */
    @Override
    public synchronized void start() {
        Map<Integer, NetworkIdentity> connected = connectedIdentities();
        for (int type : WATCHED_TYPES) {
            NetworkIdentity identity = connected.get(type);
            if (identity != null) {
                states.put(type, new NetworkState(State.CONNECTED, identity, clock));
            }
        }
        running = true;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    /**
     * Compares the connected networks with the known states: a new identity of a type is reported
     * as its old network DISCONNECTED and the new one CONNECTED (NETWORK_CHANGED), the same identity
     * as CONNECTED with NETWORK_PROPERTY_CHANGED, and a type no longer connected as DISCONNECTED.
     */
    @Override
    public synchronized void onNetworkChanged() {
        Map<Integer, NetworkIdentity> connected = connectedIdentities();
        for (int type : WATCHED_TYPES) {
            NetworkState previous = states.get(type);
            boolean wasConnected = previous != null && previous.getState() == State.CONNECTED;
            NetworkIdentity identity = connected.get(type);
            if (identity == null) {
                if (wasConnected) {
                    update(type, State.DISCONNECTED, previous.getNetworkIdentity(), NetworkListener.ChangeType.NETWORK_CHANGED);
                }
            } else if (!wasConnected) {
                update(type, State.CONNECTED, identity, NetworkListener.ChangeType.NETWORK_CHANGED);
            } else if (!identity.equals(previous.getNetworkIdentity())) {
                update(type, State.DISCONNECTED, previous.getNetworkIdentity(), NetworkListener.ChangeType.NETWORK_CHANGED);
                update(type, State.CONNECTED, identity, NetworkListener.ChangeType.NETWORK_CHANGED);
            } else {
                update(type, State.CONNECTED, identity, NetworkListener.ChangeType.NETWORK_PROPERTY_CHANGED);
            }
        }
    }

    private void update(int type, State state, NetworkIdentity identity, NetworkListener.ChangeType changeType) {
        NetworkState networkState = new NetworkState(state, identity, clock);
        states.put(type, networkState);
        LOG.debug("Network Security network state " + networkState + " (" + changeType + ")");
        if (!active) {
            return;
        }
        for (NetworkListener listener : listeners) {
            listener.onNetworkStateChanged(type, state, identity, changeType);
        }
    }

    private Map<Integer, NetworkIdentity> connectedIdentities() {
        Map<Integer, NetworkIdentity> identities = new HashMap<>();
        for (NetworkInfo info : sourceProvider.getInfoSource().getConnectedNetworks()) {
            int type = info.getType();
            if (!identities.containsKey(type)) {
                identities.put(type, identityFactory.createIdentity(type));
            }
        }
        return identities;
    }
}
