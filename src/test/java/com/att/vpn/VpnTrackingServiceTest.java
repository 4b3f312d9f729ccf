package com.att.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.att.vpnsdk.AttVpnManager;
import com.att.vpnsdk.AttVpnManagerTest;
import com.att.vpnsdk.NetworkInterfaceType;
import com.att.vpnsdk.VpnResultCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVpnService;
import org.strongswan.android.logic.CharonVpnService;
import org.strongswan.android.logic.VpnStateService;

import app.logging.VpnPreferences;

@RunWith(RobolectricTestRunner.class)
public class VpnTrackingServiceTest {

    @Test
    public void enabledVpnOnAnyNetworkIsHandedToTheCharonService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AttVpnManager manager = AttVpnManagerTest.freshManager(app);
        AttVpnManagerTest.saveProfile(manager);
        manager.setNetworkInterfaceType(NetworkInterfaceType.AttVpnNetworkInterfaceTypeAny);
        manager.setTrackingEnabled(true);
        VpnPreferences.setStartServiceInForeground(app, false);
        assertEquals(VpnResultCode.SUCCESS, manager.setVpnEnabled(true));
        assertEquals(VpnTrackingService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());

        // the user has already agreed to the VPN (VpnService.prepare gives no consent intent)
        ShadowVpnService.setPrepareResult(null);
        VpnStateService stateService = Robolectric.buildService(VpnStateService.class).create().get();
        ComponentName stateComponent = new ComponentName(app, VpnStateService.class);
        // the tracking service binds to the state service in onCreate; as on a device, the
        // system runs onCreate and onStartCommand of a started service before the binding arrives
        shadowOf(app).setComponentNameAndServiceForBindService(stateComponent, stateService.onBind(new Intent()));
        VpnTrackingService service = Robolectric.buildService(VpnTrackingService.class).get();
        service.onCreate();
        service.onStartCommand(null, 0, 1);
        shadowOf(Looper.getMainLooper()).idle();

        Intent charon = shadowOf(app).getNextStartedService();
        while (charon != null && !CharonVpnService.class.getName().equals(charon.getComponent().getClassName())) {
            charon = shadowOf(app).getNextStartedService();
        }
        assertNotNull(charon);
        assertEquals(CharonVpnService.class.getName(), charon.getComponent().getClassName());
        assertNotNull(charon.getBundleExtra("profile_bundle"));
    }

    /** A VPN left on whose profile is gone starts no tunnel, and the service keeps running. */
    @Test
    public void enabledVpnWithoutAProfileStartsNoTunnel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AttVpnManager manager = AttVpnManagerTest.freshManager(app);
        manager.setNetworkInterfaceType(NetworkInterfaceType.AttVpnNetworkInterfaceTypeAny);
        manager.setTrackingEnabled(true);
        VpnPreferences.setStartServiceInForeground(app, false);
        VpnPreferences.setVpnEnabled(app, true);

        ShadowVpnService.setPrepareResult(null);
        VpnStateService stateService = Robolectric.buildService(VpnStateService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, VpnStateService.class), stateService.onBind(new Intent()));
        VpnTrackingService service = Robolectric.buildService(VpnTrackingService.class).get();
        service.onCreate();
        service.onStartCommand(null, 0, 1);
        shadowOf(Looper.getMainLooper()).idle();

        for (Intent started = shadowOf(app).getNextStartedService(); started != null;
                started = shadowOf(app).getNextStartedService()) {
            assertNotEquals(CharonVpnService.class.getName(), started.getComponent().getClassName());
        }
    }
}
