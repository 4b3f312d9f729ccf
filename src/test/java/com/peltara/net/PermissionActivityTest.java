package com.peltara.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVpnService;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {

    /** With the VPN permission already held, a registered callback hears that it is granted. */
    @Test
    public void permissionAlreadyGrantedIsReportedToTheCallback() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowVpnService.setPrepareResult(null);
        VpnPermissionRequestController controller = VpnPermissionRequestController.Stub.asInterface(
                Robolectric.setupService(VpnPermissionRequestService.class).onBind(null));
        List<Boolean> results = new ArrayList<>();
        controller.registerCallback(new VpnPermissionCallback.Stub() {
            @Override
            public void onPermissionResult(boolean hasPermission) {
                results.add(hasPermission);
            }
        });

        Intent started = shadowOf(app).getNextStartedActivity();
        ActivityController<PermissionActivity> activity =
                Robolectric.buildActivity(PermissionActivity.class, started).create();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, results.size());
        assertTrue(results.get(0));
        assertTrue(activity.get().isFinishing());
    }
}
