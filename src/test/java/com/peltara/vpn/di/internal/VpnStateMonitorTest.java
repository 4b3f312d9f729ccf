package com.peltara.vpn.di.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.peltara.androidcommons.util.ConnectivityHelper;
import com.peltara.vpn.api.VpnResult;
import com.peltara.vpn.api.VpnStatus;
import com.peltara.vpn.core.VpnOperations;
import com.peltara.vpn.core.VpnState;
import com.peltara.vpn.sdk.client.api.VpnConfigRequest;
import com.peltara.vpn.sdk.client.api.VpnConnectionDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.Observable;
import rx.Single;
import rx.subjects.PublishSubject;

@RunWith(RobolectricTestRunner.class)
public class VpnStateMonitorTest {

    private final PublishSubject<VpnConnectionDetails> changes = PublishSubject.create();

    @Test
    public void connectionChangesBecomeTheStoredVpnState() {
        Context app = RuntimeEnvironment.getApplication();
        PrefsVpnStateStore store = new PrefsVpnStateStore(app.getSharedPreferences("vpn_state_test", Context.MODE_PRIVATE));
        new VpnStateMonitor(new Operations(), store, new ConnectivityHelper(app), null).onCreate();

        changes.onNext(VpnConnectionDetails.builder().setState(VpnConnectionDetails.State.CONNECTED).build());
        assertEquals(VpnState.VPN_CONNECTED, store.getState());
        assertNotNull(store.getConnectedDate());

        // a gateway that refuses the certificate ends in the auth-failed state, not a plain disconnect
        changes.onNext(VpnConnectionDetails.builder()
                .setState(VpnConnectionDetails.State.DISCONNECTED)
                .setError(VpnStatus.ErrorState.PEER_AUTH_FAILED)
                .build());
        assertEquals(VpnState.NOT_CONNECTED_AUTH_FAILED, store.getState());
        assertNull(store.getConnectedDate());
    }

    private class Operations implements VpnOperations {
        @Override
        public Single<VpnResult> connect(VpnConfigRequest request) {
            return Single.just(VpnResult.OK);
        }

        @Override
        public Single<VpnResult> disconnect() {
            return Single.just(VpnResult.OK);
        }

        @Override
        public Single<VpnResult> reconnect() {
            return Single.just(VpnResult.OK);
        }

        @Override
        public Observable<VpnConnectionDetails> observeState() {
            return changes;
        }
    }
}
