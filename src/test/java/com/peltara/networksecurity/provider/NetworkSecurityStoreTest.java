package com.peltara.networksecurity.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.peltara.bluffdale.enums.AnomalousProperties;
import com.peltara.bluffdale.enums.ProbingTrigger;
import com.peltara.bluffdale.messages.security.ProbingResult;
import com.peltara.networksecurity.network.NetworkIdentity;
import com.peltara.networksecurity.network.NetworkStatus;
import com.peltara.plugin.network.greendao.DaoMaster;
import com.peltara.plugin.network.greendao.DaoSession;
import com.peltara.plugin.network.greendao.GreenDaoOpenHelper;
import com.peltara.plugin.network.greendao.NetworkConnectionEntity;
import com.peltara.probing.ProbingReport;

import android.net.ConnectivityManager;
import android.os.Parcel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NetworkSecurityStoreTest {
    private DaoSession session;
    private NetworkSecurityStore store;

    @Before
    public void setUp() {
        session = new DaoMaster(new GreenDaoOpenHelper(RuntimeEnvironment.getApplication(), null, null)
                .getWritableDatabase()).newSession();
        store = new NetworkSecurityStore(session, session.startAsyncSession());
    }

    private static NetworkInfo network(String name) {
        return NetworkInfo.create("guid-" + name, name, NetworkSafety.NETWORK_UNSAFE, new Date(),
                NetworkType.NETWORK_TYPE_WIFI, NetworkStatus.State.ACTIVE, null, true);
    }

    private static ProbingReport report(AnomalousProperties... anomalies) {
        List<ProbingResult> results = Collections.singletonList(new ProbingResult.Builder().endpoint("e").build());
        return new ProbingReport(ProbingTrigger.NETWORK_CHANGED, results, Arrays.asList(anomalies), null, 1, 1, false);
    }

    private boolean isTrusted(NetworkInfo info, ProbingReport report) {
        return store.isTrustedConnection(info.getName(), info.getNetworkSafety(), info.getNetworkType(), report);
    }

    @Test
    public void certificateTrustMakesTheStoredNetworkTrusted() {
        NetworkInfo cafe = network("Cafe");
        ProbingReport report = report(AnomalousProperties.HOST_CERTIFICATE, AnomalousProperties.PROXY_PRESENT);
        store.storeConnection(cafe, report);
        assertFalse(isTrusted(cafe, report));
        assertEquals("guid-Cafe", store.findNetworkGuid("Cafe", NetworkSafety.NETWORK_UNSAFE, NetworkType.NETWORK_TYPE_WIFI, report));

        store.storeTrust(cafe);

        assertTrue(isTrusted(cafe, report));
        assertFalse(isTrusted(network("Airport"), report));
    }

    @Test
    public void anomalyTrustIsNotACertificateTrust() {
        NetworkInfo hotel = network("Hotel");
        ProbingReport report = report(AnomalousProperties.PROXY_PRESENT);
        store.storeConnection(hotel, report);

        store.storeTrust(hotel);

        assertFalse(isTrusted(hotel, report));
    }

    @Test
    public void trustForANetworkWithoutAnomaliesIsRefused() {
        NetworkInfo home = network("Home");
        store.storeConnection(home, report());
        try {
            store.storeTrust(home);
            fail("a network without anomalies has nothing to trust");
        } catch (IllegalStateException expected) {
            assertTrue(session.getTrustEntityDao().loadAll().isEmpty());
        }
    }

    @Test
    public void aNewConnectionClosesTheOpenOne() {
        store.storeConnection(network("Cafe"), report(AnomalousProperties.VPN_PRESENT));
        store.storeConnection(network("Office"), report(AnomalousProperties.VPN_PRESENT));

        List<NetworkConnectionEntity> connections = session.getNetworkConnectionEntityDao().loadAll();
        assertEquals(2, connections.size());
        assertNotNull(connections.get(0).getDisconnectedDate());
        assertNull(connections.get(1).getDisconnectedDate());
    }

    @Test
    public void disconnectingAnIdentityClosesTheOpenConnectionOfThatNetwork() {
        store.storeConnection(network("Cafe"), report(AnomalousProperties.VPN_PRESENT));
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(ConnectivityManager.TYPE_WIFI);
        parcel.writeString("Cafe");
        parcel.setDataPosition(0);

        store.disconnectNetwork(NetworkIdentity.CREATOR.createFromParcel(parcel));

        assertNotNull(session.getNetworkConnectionEntityDao().loadAll().get(0).getDisconnectedDate());
    }
}
