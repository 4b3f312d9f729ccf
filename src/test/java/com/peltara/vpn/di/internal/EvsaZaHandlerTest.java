package com.peltara.vpn.di.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.att.wifivpn.application.AppStartTest;
import com.peltara.androidcommons.util.ConnectivityHelper;
import com.peltara.crypto2.StringCipher;
import com.peltara.plugin.attsn.vpn.evsaza.profilefailure.VpnProfileFailureTaskContract;
import com.peltara.restclient.LookoutRestRequest;
import com.peltara.restclient.RestClient;
import com.peltara.restclient.RestResponse;
import com.peltara.restclient.discovery.DiscoveryEndpoint;
import com.peltara.t.secure.SecureStore;
import com.peltara.task.scheduler.TaskRequest;
import com.peltara.task.scheduler.TaskResult;
import com.peltara.vpn.api.VpnStatus;
import com.peltara.vpn.core.VpnErrors;
import com.peltara.vpn.core.VpnException;
import com.peltara.vpn.sdk.client.api.VpnConfigRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

@RunWith(RobolectricTestRunner.class)
public class EvsaZaHandlerTest {

    private final List<String> failureTimer = new ArrayList<>();
    private final List<LookoutRestRequest> requests = new ArrayList<>();
    private RestResponse response;
    private VpnProfileRepository repository;
    private EvsaZaHandler handler;

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        AppStartTest.online(app);
        repository = new VpnProfileRepository(new SecureStore(
                app.getSharedPreferences("vpn_test", Context.MODE_PRIVATE), StringCipher.getInstance()));
        handler = new EvsaZaHandler(() -> new FakeRestClient(), new ConnectivityHelper(app), repository,
                Observable.never(), new CertificateValidator(), new FailureTask());
    }

    @Test
    public void refusedProfileIsAnAuthFailureAndArmsTheRetryTimer() {
        response = new RestResponse(new byte[0], 401, Collections.emptyMap());
        try {
            handler.fetchProfile("DeviceCertMissing").toBlocking().value();
            fail("a refused profile must fail");
        } catch (RuntimeException e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            assertTrue(cause instanceof VpnException);
            assertEquals(VpnStatus.ErrorState.AUTH_FAILED, ((VpnException) cause).getErrorCode());
            assertTrue(VpnErrors.isAuthFailure(cause));
        }
        assertEquals(Collections.singletonList("schedule"), failureTimer);
        assertFalse(repository.hasProfile());
    }

    @Test
    public void fetchedProfileIsStoredAndStopsTheRetryTimer() {
        String json = "{\"ipsecGateway\":\"gateway.vpn.test\",\"deviceCertificate\":\"\","
                + "\"devicePrivateKey\":\"KEY\",\"peerCaCertificates\":[],"
                + "\"excludedApps\":[\"com.example.excluded\"],\"timestamp\":7}";
        response = new RestResponse(json.getBytes(StandardCharsets.UTF_8), 200, Collections.emptyMap());

        VpnConfigRequest profile = handler.fetchProfile("Solicited", "guid-1").toBlocking().value();

        assertEquals("gateway.vpn.test", profile.getUrl());
        assertEquals(Collections.singletonList("com.example.excluded"), profile.getConfig().getExcludedApps());
        assertEquals(1, requests.size());
        assertEquals(Collections.singletonList("cancel"), failureTimer);
        assertEquals("gateway.vpn.test", repository.getProfile().getUrl());
    }

    private class FakeRestClient implements RestClient {
        @Override
        public RestResponse execute(LookoutRestRequest request, long timeoutPeriod) {
            return execute(request);
        }

        @Override
        public DiscoveryEndpoint openStream(String streamName) {
            throw new UnsupportedOperationException();
        }

        @Override
        public RestResponse execute(LookoutRestRequest request) {
            requests.add(request);
            return response;
        }

        @Override
        public void close() {
        }

        @Override
        public String resolveUrl(String relativeCall) {
            return relativeCall;
        }

        @Override
        public boolean isOpen() {
            return true;
        }

        @Override
        public void sendPending(String queueName) {
        }
    }

    private class FailureTask implements VpnProfileFailureTaskContract {
        @Override
        public void cancelTimerTask() {
            failureTimer.add("cancel");
        }

        @Override
        public void scheduleTimerTask() {
            failureTimer.add("schedule");
        }

        @Override
        public TaskResult execute(TaskRequest request) {
            return TaskResult.SUCCESS;
        }
    }
}
