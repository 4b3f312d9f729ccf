/*
 * Stand-in for the VPN SDK's client, the implementation of com.peltara.vpn.sdk.client.api.VpnConnection
 * (outside code that no registry serves). Written from its caller
 * com.peltara.vpn.di.internal.VpnConnectionImpl, it hands the work on to the project's own VPN stack:
 * the request's PEM device certificate, private key (PKCS#8) and peer CA certificates become a
 * PKCS#12 store with a fresh password in a VpnProfile that AttVpnManager saves; enabling,
 * disabling, notification text and icon and location go through VpnConnectionController; the
 * tracking states and errors of AttVpnManager reach the listeners as VpnConnectionDetails.
 * observeState emits whether a profile is set up.
 */
package com.peltara.vpn.sdk.client;

import android.content.Context;
import android.location.Location;
import android.util.Base64;

import com.att.vpnsdk.AttVpnError;
import com.att.vpnsdk.AttVpnManager;
import com.att.vpnsdk.AttVpnState;
import com.att.vpnsdk.IkeAuthMethod;
import com.att.vpnsdk.TrackingListener;
import com.att.vpnsdk.VpnProfile;
import com.peltara.vpn.api.VpnResult;
import com.peltara.vpn.api.VpnStatus;
import com.peltara.vpn.sdk.client.api.VpnConfigRequest;
import com.peltara.vpn.sdk.client.api.VpnConnection;
import com.peltara.vpn.sdk.client.api.VpnConnectionChangeListener;
import com.peltara.vpn.sdk.client.api.VpnConnectionDetails;
import com.peltara.vpn.store.VpnConnectionController;

import org.strongswan.android.data.VpnProfileDataSource;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class VpnSdkClient implements VpnConnection {

    private final AttVpnManager manager;
    private final VpnConnectionController controller;
    private final BehaviorSubject<Boolean> initialized;
    private final List<VpnConnectionChangeListener> listeners = new CopyOnWriteArrayList<>();
    private volatile VpnStatus.ErrorState error = VpnStatus.ErrorState.NO_ERROR;

    private final TrackingListener tracking = new TrackingListener() {
        @Override
        public void onError(AttVpnError attVpnError) {
            // reported before the state it goes with; the names are the same in both enums
            error = VpnStatus.ErrorState.valueOf(attVpnError.name());
        }

        @Override
        public void onStateChanged(AttVpnState state) {
            switch (state) {
                case VPN_CONNECTING:
                    notifyListeners(VpnConnectionDetails.State.CONNECTING, VpnConnectionDetails.DisconnectReason.NOT_DISCONNECTING);
                    break;
                case VPN_CONNECTED:
                    notifyListeners(VpnConnectionDetails.State.CONNECTED, VpnConnectionDetails.DisconnectReason.NOT_DISCONNECTING);
                    break;
                case DISCONNECTING:
                    notifyListeners(VpnConnectionDetails.State.DISCONNECTING, VpnConnectionDetails.DisconnectReason.NOT_DISCONNECTING);
                    break;
                default:
                    notifyListeners(VpnConnectionDetails.State.DISCONNECTED, VpnConnectionDetails.DisconnectReason.NOT_DISCONNECTING);
                    break;
            }
        }

        @Override
        public void onUserGrantedPermission() {
            notifyListeners(VpnConnectionDetails.State.USER_GRANTED_REQUEST_FOR_PERMISSION_TO_START_VPN, VpnConnectionDetails.DisconnectReason.NOT_DISCONNECTING);
        }

        @Override
        public void onUserDeniedPermission() {
            notifyListeners(VpnConnectionDetails.State.DISCONNECTED, VpnConnectionDetails.DisconnectReason.USER_DENIED_CONNECTION_REQUEST);
        }

        @Override
        public void onVpnRevoked() {
            notifyListeners(VpnConnectionDetails.State.DISCONNECTED, VpnConnectionDetails.DisconnectReason.REVOKED_BY_SYSTEM);
        }
    };

    public VpnSdkClient(Context context) {
        manager = AttVpnManager.getInstance(context);
        controller = new VpnConnectionController(manager, BehaviorSubject.create());
        VpnProfileDataSource dataSource = new VpnProfileDataSource(context);
        dataSource.open();
        initialized = BehaviorSubject.create(!dataSource.getAllVpnProfiles().isEmpty());
        dataSource.close();
    }

    private void notifyListeners(VpnConnectionDetails.State state, VpnConnectionDetails.DisconnectReason reason) {
        VpnConnectionDetails details = VpnConnectionDetails.builder()
                .setState(state).setDisconnectReason(reason).setError(error).build();
        for (VpnConnectionChangeListener listener : listeners) {
            listener.onVpnConnectionChange(details);
        }
    }

    @Override
    public Observable<Boolean> observeState() {
        return initialized.distinctUntilChanged();
    }

    /** INVALID_CERTIFICATE when a certificate or the key does not decode. */
    @Override
    public VpnResult setUpProfile(VpnConfigRequest request) {
        VpnProfile profile = new VpnProfile();
        try {
            CertificateFactory certificates = CertificateFactory.getInstance("X.509");
            Certificate device = certificates.generateCertificate(pemStream(request.getCertificate()));
            byte[] keyDer = Base64.decode(request.getPrivateKey().replaceAll("-----[^-]+-----", ""), Base64.DEFAULT);
            PrivateKey key = KeyFactory.getInstance(device.getPublicKey().getAlgorithm())
                    .generatePrivate(new PKCS8EncodedKeySpec(keyDer));

            byte[] random = new byte[18];
            new SecureRandom().nextBytes(random);
            char[] password = Base64.encodeToString(random, Base64.NO_WRAP).toCharArray();
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(null, null);
            store.setKeyEntry("device", key, password, new Certificate[] {device});
            List<String> peers = request.getPeerCertificates();
            for (int i = 0; peers != null && i < peers.size(); i++) {
                store.setCertificateEntry("ca" + i, certificates.generateCertificate(pemStream(peers.get(i))));
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            store.store(out, password);
            profile.setCertificate(out.toByteArray());
            profile.setPassword(String.valueOf(password));
        } catch (GeneralSecurityException | IOException | IllegalArgumentException e) {
            return VpnResult.INVALID_CERTIFICATE;
        }
        profile.setProfileName("Secure VPN");
        profile.setUsername(request.getUrl());
        profile.setProtocol(IkeAuthMethod.IKEV2_CERT);
        manager.saveProfile(profile);
        if (request.getConfig() != null) {
            manager.setAppList(request.getConfig().getExcludedApps().toArray(new String[0]));
        }
        initialized.onNext(true);
        return VpnResult.OK;
    }

    private static ByteArrayInputStream pemStream(String pem) {
        return new ByteArrayInputStream(pem.getBytes(StandardCharsets.US_ASCII));
    }

    @Override
    public VpnResult setTunDevice(boolean useTunDevice) {
        manager.setTrackingEnabled(useTunDevice);
        return VpnResult.OK;
    }

    @Override
    public VpnResult enableVpn() {
        return controller.connect();
    }

    @Override
    public VpnResult disableVpn() {
        return controller.disconnect();
    }

    @Override
    public void addListener(VpnConnectionChangeListener listener) {
        if (listeners.isEmpty()) {
            manager.setTrackingListener(tracking);
        }
        listeners.add(listener);
    }

    @Override
    public void setProfileName(String profileName) {
        controller.setPersistentNotificationMsg2(profileName);
    }

    @Override
    public void setMinimum(int minimum) {
        controller.setNotificationIcon(minimum);
    }

    @Override
    public void setLocation(Location location) {
        controller.updateLocation(location);
    }

    /** Stops the VPN and its tracking and deletes the profile: no longer initialized. */
    @Override
    public void tearDown() {
        controller.unregister();
        manager.deleteProfile(new VpnProfile());
        initialized.onNext(false);
    }

    @Override
    public void release() {
        listeners.clear();
    }
}
