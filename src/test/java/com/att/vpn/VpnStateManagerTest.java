package com.att.vpn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.att.vpnsdk.AttVpnError;
import com.att.vpnsdk.AttVpnState;
import com.att.vpnsdk.TrackingListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.strongswan.android.data.VpnProfile;
import org.strongswan.android.logic.VpnStateService;
import org.strongswan.android.logic.imc.ImcState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Backend state changes of the bound VpnStateService, as the manager's listener sees them. */
@RunWith(RobolectricTestRunner.class)
public class VpnStateManagerTest {

    private final List<Object> events = new ArrayList<>();
    private VpnStateService backend;
    private VpnProfile profile;

    @Before
    public void bindManagerToBackend() {
        Application app = RuntimeEnvironment.getApplication();
        backend = Robolectric.buildService(VpnStateService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, VpnStateService.class), backend.onBind(new Intent()));
        new VpnStateManager(app, new TrackingListener() {
            @Override
            public void onStateChanged(AttVpnState state) {
                events.add(state);
            }

            @Override
            public void onError(AttVpnError error) {
                events.add(error);
            }
        });
        idle();
        // on binding, the current backend state is pulled once
        assertEquals(Arrays.asList(AttVpnError.NO_ERROR, AttVpnState.VPN_DISABLED), events);
        events.clear();
        profile = new VpnProfile();
        profile.setName("Office");
        profile.setGateway("vpn.example.test");
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void connectingThenConnectedIsReportedWithoutRepeatingTheError() {
        backend.startConnection(profile);
        idle();
        backend.setState(VpnStateService.State.CONNECTED);
        idle();

        // the error goes out before the state, and the unchanged NO_ERROR is not repeated
        assertEquals(Arrays.asList(AttVpnError.NO_ERROR, AttVpnState.VPN_CONNECTING,
                AttVpnState.VPN_CONNECTED), events);
    }

    @Test
    public void authFailureIsReportedOnceBeforeTheStateAndAgainOnTheNextAttempt() {
        backend.startConnection(profile);
        idle();
        backend.setError(VpnStateService.ErrorState.AUTH_FAILED);
        idle();
        backend.setState(VpnStateService.State.DISCONNECTING);
        idle();
        backend.setState(VpnStateService.State.DISABLED);
        idle();
        assertEquals(Arrays.asList(AttVpnError.NO_ERROR, AttVpnState.VPN_CONNECTING,
                AttVpnError.AUTH_FAILED, AttVpnState.VPN_CONNECTING,
                AttVpnState.DISCONNECTING,
                AttVpnState.VPN_DISABLED), events);
        events.clear();

        // DISABLED forgets the last error: the same failure on a new attempt is reported again
        backend.startConnection(profile);
        idle();
        backend.setError(VpnStateService.ErrorState.AUTH_FAILED);
        idle();
        assertEquals(Arrays.asList(AttVpnError.NO_ERROR, AttVpnState.VPN_CONNECTING,
                AttVpnError.AUTH_FAILED, AttVpnState.VPN_CONNECTING), events);
    }

    @Test
    public void authFailureWhileAssessmentBlocksIsReportedAsAssessmentError() {
        backend.startConnection(profile);
        idle();
        events.clear();
        backend.setImcState(ImcState.BLOCK);
        backend.setError(VpnStateService.ErrorState.AUTH_FAILED);
        idle();

        assertEquals(AttVpnError.ASSESSMENT_ERROR, events.get(0));
    }

    @Test
    public void unmappedBackendErrorIsReportedAsGeneric() {
        backend.startConnection(profile);
        idle();
        events.clear();
        backend.setError(VpnStateService.ErrorState.GENERIC_ERROR);
        idle();

        assertEquals(Arrays.asList(AttVpnError.GENERIC, AttVpnState.VPN_CONNECTING), events);
    }
}
