package com.peltara.vpn;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.work.impl.model.WorkSpec;

import com.att.vpn.VpnTrackingService;
import com.peltara.messaging.LocalBackend;
import com.peltara.task.scheduler.TaskRequest;
import com.peltara.task.scheduler.TaskResult;
import com.peltara.vpn.config.VpnConfig;
import com.peltara.vpn.sdk.client.api.VpnConfigRequest;
import com.peltara.workmanagercore.internal.ScheduledTasks;
import com.peltara.workmanagercore.internal.factory.TaskExecutorLoader;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowVpnService;
import org.strongswan.android.logic.CharonVpnService;
import org.strongswan.android.logic.VpnStateService;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/**
 * For tests: the VPN profile service on a local server (through the base URL setting), issuing a
 * fresh device certificate for a gateway; a device on a Wi-Fi network with the location
 * permissions and the VPN consent given; and Android's part in starting the VPN services the app
 * asks for (the tracking service and strongSwan's charon service, bound to the state service).
 */
public final class VpnBackend implements AutoCloseable {
    private static final String PROFILE = "/api/client/vpn_profile";
    private static final String CONFIG = "/api/client/config";
    private final LocalBackend backend = new LocalBackend();
    private final String profileBody;
    private final Application app;

    public VpnBackend(Application app, String gateway) throws Exception {
        this.app = app;
        VpnConfigRequest profile = profileRequest(gateway);
        profileBody = "{\"ipsecGateway\":\"" + gateway + "\","
                + "\"deviceCertificate\":\"" + json(profile.getCertificate()) + "\","
                + "\"devicePrivateKey\":\"" + json(profile.getPrivateKey()) + "\","
                + "\"peerCaCertificates\":[\"" + json(profile.getPeerCertificates().get(0)) + "\"],"
                + "\"excludedApps\":[\"com.example.excluded\"],\"timestamp\":7}";
        profileStatus(200);
        backend.answer(CONFIG, "{\"excludedApps\":[],\"timestamp\":1}");

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        ShadowVpnService.setPrepareResult(null);
        VpnStateService stateService = Robolectric.buildService(VpnStateService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, VpnStateService.class),
                stateService.onBind(new Intent()));
    }

    /** Answers the profile with the status from now on. */
    public void profileStatus(int status) {
        backend.answer(PROFILE, status, profileBody);
    }

    /** Answers another path of the backend (the command messages of a push, say). */
    public void answer(String path, String body) {
        backend.answer(path, body);
    }

    /** The requests ("METHOD path body") so far that the filter accepts. */
    public List<String> requests(Predicate<String> filter) {
        return backend.requests(filter);
    }

    /** The profile and config paths asked for so far, in order. */
    public List<String> requests() {
        List<String> paths = new ArrayList<>();
        for (String request : backend.requests(r -> r.contains(" " + PROFILE + " ") || r.contains(" " + CONFIG + " "))) {
            paths.add(request.split(" ")[1]);
        }
        return paths;
    }

    /** Runs the main looper and the VPN services started so far until the condition holds (20 s at most). */
    public boolean runUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent started = shadowOf(app).getNextStartedService(); started != null;
                    started = shadowOf(app).getNextStartedService()) {
                String name = started.getComponent() == null ? "" : started.getComponent().getClassName();
                if (name.equals(VpnTrackingService.class.getName())) {
                    // as on a device, onCreate and onStartCommand run before the state service's binding arrives
                    VpnTrackingService tracking = Robolectric.buildService(VpnTrackingService.class, started).get();
                    tracking.onCreate();
                    tracking.onStartCommand(started, 0, 1);
                } else if (name.equals(CharonVpnService.class.getName())) {
                    Robolectric.buildService(CharonVpnService.class, started).create().startCommand(0, 1);
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /**
     * Runs the task scheduled under the tag as WorkManager's worker does, through the executor
     * factory its work names (waiting 10 s at most for the work); null when none is scheduled.
     */
    public static TaskResult runScheduledTask(Application app, String tag) throws Exception {
        WorkSpec spec = ScheduledTasks.awaitScheduled(app, tag);
        if (spec == null) {
            return null;
        }
        TaskExecutorLoader loader = new TaskExecutorLoader(app);
        return loader.loadExecutor(spec.input.getString("task_executor_factory_class"))
                .execute(new TaskRequest(tag, loader.toTaskExtra(spec.input)));
    }

    @Override
    public void close() {
        backend.stop();
    }

    /** A profile for the gateway with a fresh device key, its certificate and a CA certificate, in PEM. */
    public static VpnConfigRequest profileRequest(String gateway) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        KeyPair device = generator.generateKeyPair();
        return VpnConfigRequest.builder()
                .setUrl(gateway)
                .setCertificate(pem("CERTIFICATE", selfSigned(device, "device").getEncoded()))
                .setPrivateKey(pem("PRIVATE KEY", device.getPrivate().getEncoded()))
                .setPeerCertificates(Collections.singletonList(
                        pem("CERTIFICATE", selfSigned(generator.generateKeyPair(), "ca").getEncoded())))
                .setConfig(new VpnConfig(Collections.singletonList("com.example.excluded"), 7L))
                .build();
    }

    private static String pem(String type, byte[] der) {
        return "-----BEGIN " + type + "-----\n" + Base64.getEncoder().encodeToString(der)
                + "\n-----END " + type + "-----\n";
    }

    private static String json(String text) {
        return text.replace("\n", "\\n");
    }

    public static X509Certificate selfSigned(KeyPair pair, String name) throws Exception {
        X500Name subject = new X500Name("CN=" + name);
        return new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(subject,
                BigInteger.ONE, new Date(), new Date(System.currentTimeMillis() + 86_400_000L), subject,
                pair.getPublic()).build(new JcaContentSignerBuilder("SHA256withECDSA").build(pair.getPrivate())));
    }
}
