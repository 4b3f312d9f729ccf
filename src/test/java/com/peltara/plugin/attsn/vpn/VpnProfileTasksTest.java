package com.peltara.plugin.attsn.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.att.wifivpn.application.AppStartTest;
import com.peltara.plugin.ui.attsn.vpn.internal.setup.VpnSetupActivity;
import com.peltara.plugin.ui.attsn.vpn.internal.setup.WifiVpnSetupTest;
import com.peltara.task.scheduler.TaskResult;
import com.peltara.vpn.VpnBackend;
import com.peltara.vpn.api.VpnResult;
import com.peltara.vpn.config.VpnConfigSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.strongswan.android.data.VpnProfile;
import org.strongswan.android.data.VpnProfileDataSource;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = WifiVpnSetupTest.VpnAccountApplication.class)
public class VpnProfileTasksTest {

    /**
     * A profile the server refuses during setup arms the profile-failure retry; the retry task,
     * run as WorkManager runs it, fetches the profile and sets it up, and schedules the config
     * task, which fetches the VPN config.
     */
    @Test
    public void refusedProfileIsFetchedByTheRetryTaskAndTheConfigTaskRuns() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (VpnBackend backend = new VpnBackend(app, "gateway.retry.test")) {
            backend.profileStatus(401);
            Robolectric.buildActivity(VpnSetupActivity.class).setup();
            assertTrue(backend.runUntil(() -> backend.requests().contains("/api/client/vpn_profile")));

            backend.profileStatus(200);
            int beforeRetry = backend.requests().size();
            TaskResult retry = VpnBackend.runScheduledTask(app, "FETCH_VPN_PROFILE_TAG_SCHEDULED");
            assertTrue(retry.isSuccess());
            VpnProfileDataSource strongSwanProfiles = new VpnProfileDataSource(app);
            strongSwanProfiles.open();
            List<VpnProfile> profiles = strongSwanProfiles.getAllVpnProfiles();
            strongSwanProfiles.close();
            assertEquals("gateway.retry.test", profiles.get(0).getGateway());

            // The retry schedules the config task: WorkManager may run it by itself, else it is run here as WorkManager would.
            VpnBackend.runScheduledTask(app, "GET_VPN_CONFIG_TAG_SCHEDULED");
            assertTrue(backend.runUntil(() -> backend.requests().subList(beforeRetry, backend.requests().size())
                    .contains("/api/client/config")));
        }
    }

    /** A new config fetched while the VPN is off is stored, and the update reports OK. */
    @Test
    public void configUpdateWhileTheVpnIsOffReportsOk() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (VpnBackend backend = new VpnBackend(app, "gateway.config.test")) {
            VpnConfigSource configs = AppStartTest.graph("vpnConfigSource2Provider");
            assertEquals(VpnResult.OK, configs.observeResult().toBlocking().value());
            assertTrue(backend.requests().contains("/api/client/config"));
        }
    }
}
