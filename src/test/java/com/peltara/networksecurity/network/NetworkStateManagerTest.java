package com.peltara.networksecurity.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.peltara.clock.Clock;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NetworkStateManagerTest {
    private final List<NetworkInfo> connected = new ArrayList<>();
    private final List<String> events = new ArrayList<>();
    private String wifiName;
    private NetworkStateManager manager;

    @Before
    public void setUp() {
        NetworkInfoSource source = new NetworkInfoSource() {
            @Override
            public List<NetworkInfo> getConnectedNetworks() {
                return connected;
            }

            @Override
            public NetworkInfo getActiveNetwork() {
                return connected.isEmpty() ? null : connected.get(0);
            }
        };
        NetworkSourceProvider sourceProvider = new NetworkSourceProvider(null, null) {
            @Override
            NetworkInfoSource getInfoSource() {
                return source;
            }
        };
        NetworkIdentityFactory identityFactory = new NetworkIdentityFactory(null, null, null) {
            @Override
            NetworkIdentity createIdentity(int networkType) {
                return new NetworkIdentity(networkType, wifiName);
            }
        };
        manager = new NetworkStateManager(sourceProvider, identityFactory, new Clock());
        manager.addListener((type, state, identity, change) ->
                events.add(state + " " + identity.getNetworkName() + " " + change));
    }

    private void wifi(String name) {
        wifiName = name;
        connected.clear();
        if (name != null) {
            connected.add(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        }
        manager.onNetworkChanged();
    }

    @Test
    public void reportsConnectChangeAndDisconnectOfTheWifiNetwork() {
        wifi("Cafe");
        wifi("Cafe");
        wifi("Office");
        wifi(null);

        assertEquals(List.of(
                "CONNECTED Cafe NETWORK_CHANGED",
                "CONNECTED Cafe NETWORK_PROPERTY_CHANGED",
                "DISCONNECTED Cafe NETWORK_CHANGED",
                "CONNECTED Office NETWORK_CHANGED",
                "DISCONNECTED Office NETWORK_CHANGED"), events);
        assertEquals(NetworkIdentity.UNKNOWN, manager.getIdentity(ConnectivityManager.TYPE_WIFI));
    }

    @Test
    public void inactiveMonitorTracksStatesWithoutTellingListeners() {
        manager.setActive(false);
        wifi("Cafe");

        assertTrue(events.isEmpty());
        assertEquals("Cafe", manager.getIdentity(ConnectivityManager.TYPE_WIFI).getNetworkName());
    }
}
