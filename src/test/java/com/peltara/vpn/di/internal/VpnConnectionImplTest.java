package com.peltara.vpn.di.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;

import com.att.vpn.VpnTrackingService;
import com.att.vpnsdk.AttVpnManagerTest;
import com.peltara.app.membership.InvariantGroup;
import com.peltara.vpn.VpnBackend;
import com.peltara.vpn.api.VpnResult;
import com.peltara.vpn.config.VpnConfig;
import com.peltara.vpn.sdk.client.VpnSdkClient;
import com.peltara.vpn.sdk.client.api.VpnConfigRequest;
import com.peltara.vpn.sdk.client.api.VpnException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.strongswan.android.data.VpnProfile;
import org.strongswan.android.data.VpnProfileDataSource;
import org.strongswan.android.data.VpnType;

import java.io.ByteArrayInputStream;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import app.logging.VpnPreferences;
import rx.subjects.BehaviorSubject;

/** Profile set-up and enabling through the VPN SDK client, down to AttVpnManager and strongSwan's store. */
@RunWith(RobolectricTestRunner.class)
public class VpnConnectionImplTest {

    private Application app;
    private VpnConnectionImpl connection;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AttVpnManagerTest.freshManager(app);
        connection = new VpnConnectionImpl(app, new VpnSdkClient(app),
                new PrefsVpnStateStore(app.getSharedPreferences("vpn_state", Context.MODE_PRIVATE)),
                null, null, null, null, BehaviorSubject.create(), null, null, null, null, null,
                InvariantGroup.of(true), null);
    }

    private static String pem(String type, byte[] der) {
        return "-----BEGIN " + type + "-----\n" + Base64.getMimeEncoder().encodeToString(der)
                + "\n-----END " + type + "-----\n";
    }

    private List<VpnProfile> storedProfiles() {
        VpnProfileDataSource dataSource = new VpnProfileDataSource(app);
        dataSource.open();
        List<VpnProfile> profiles = dataSource.getAllVpnProfiles();
        dataSource.close();
        return profiles;
    }

    @Test
    public void pemProfileIsStoredAsPkcs12AndTheVpnIsEnabled() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        KeyPair device = generator.generateKeyPair();
        X509Certificate deviceCert = VpnBackend.selfSigned(device, "device");
        X509Certificate ca = VpnBackend.selfSigned(generator.generateKeyPair(), "ca");
        VpnConfigRequest request = VpnConfigRequest.builder()
                .setUrl("gateway.vpn.test")
                .setCertificate(pem("CERTIFICATE", deviceCert.getEncoded()))
                .setPrivateKey(pem("PRIVATE KEY", device.getPrivate().getEncoded()))
                .setPeerCertificates(Collections.singletonList(pem("CERTIFICATE", ca.getEncoded())))
                .setConfig(new VpnConfig(Collections.singletonList("com.example.excluded"), 1L))
                .build();

        assertEquals(VpnResult.OK, connection.connect(request).toBlocking().value());
        assertEquals(VpnResult.OK, connection.reconnect().toBlocking().value());

        VpnProfile stored = storedProfiles().get(0);
        assertEquals("gateway.vpn.test", stored.getGateway());
        assertEquals(VpnType.IKEV2_CERT, stored.getVpnType());
        assertTrue(stored.getAppListAsJsonString().contains("com.example.excluded"));
        // the device key with its certificate, and the peer CA as a trusted entry, as charon reads them
        char[] password = stored.getPcksPwd().toCharArray();
        KeyStore p12 = KeyStore.getInstance("PKCS12");
        p12.load(new ByteArrayInputStream(stored.getCertByteArray()), password);
        String deviceAlias = p12.getCertificateAlias(deviceCert);
        assertEquals(device.getPrivate().getAlgorithm(), p12.getKey(deviceAlias, password).getAlgorithm());
        assertTrue(p12.isCertificateEntry(p12.getCertificateAlias(ca)));

        assertTrue(VpnPreferences.getVpnEnabled(app));
        assertTrue(VpnPreferences.getManageTunDevice(app));
        assertEquals(VpnTrackingService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void undecodablePemFailsAsInvalidCertificateAndStoresNothing() {
        VpnConfigRequest request = VpnConfigRequest.builder()
                .setUrl("gateway.vpn.test")
                .setCertificate("-----BEGIN CERTIFICATE-----\nnot a certificate\n-----END CERTIFICATE-----\n")
                .setPrivateKey("-----BEGIN PRIVATE KEY-----\nnot a key\n-----END PRIVATE KEY-----\n")
                .build();
        try {
            connection.connect(request).toBlocking().value();
            fail();
        } catch (VpnException e) {
            assertEquals(VpnResult.INVALID_CERTIFICATE, e.getResult());
        }
        assertTrue(storedProfiles().isEmpty());
    }
}
