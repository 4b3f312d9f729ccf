package com.peltara.q1.vpn;

import static org.junit.Assert.assertTrue;

import com.att.wifivpn.application.AppStartTest;
import com.peltara.permission.telemetry.TelemetryPermissionState;
import com.peltara.vpn.PermissionState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.subjects.BehaviorSubject;

/**
 * A VPN permission that the user grants after the start reaches the permission telemetry as a
 * change from not granted to granted, through the start's VpnPermissionEventHandler.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.FreshWorkManagerApplication.class)
public class VpnPermissionTelemetryTest {

    @Test
    public void grantedPermissionIsReportedAsAChange() throws Exception {
        BehaviorSubject<TelemetryPermissionState> telemetry =
                AppStartTest.graph("behaviorSubjectVpnpermissionProvider");
        List<TelemetryPermissionState> states = new CopyOnWriteArrayList<>();
        telemetry.subscribe(states::add);
        SharedPrefsVpnPermissionStore store = AppStartTest.graph("permissionStateSourceProvider");
        Object handler = AppStartTest.graph("vpnPermissionEventHandlerProvider");
        // The start runs its listeners on a background thread; the grant comes once the handler
        // listens, as it would from a user after the start.
        Field listeners = VpnPermissionStateHub.class.getDeclaredField("listeners");
        listeners.setAccessible(true);
        Set<?> registered = (Set<?>) listeners.get(VpnPermissionStateHub.Companion.get());
        assertTrue(AppStartTest.await(() -> registered.contains(handler)));

        store.setPermissionState(PermissionState.PermissionGranted);

        assertTrue(AppStartTest.await(() -> states.contains(
                new TelemetryPermissionState("vpn_configuration", false, true, false))));
    }
}
