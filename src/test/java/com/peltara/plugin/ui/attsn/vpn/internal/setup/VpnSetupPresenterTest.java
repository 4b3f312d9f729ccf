package com.peltara.plugin.ui.attsn.vpn.internal.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.att.wifivpn.application.AppComponent;
import com.peltara.androidcommons.util.ConnectivityHelper;
import com.peltara.app.membership.InvariantGroup;
import com.peltara.components.Components;
import com.peltara.plugin.ui.common.home.dialog.DialogInfo;
import com.peltara.plugin.ui.common.permissions.Permission;
import com.peltara.vpn.api.VpnResult;
import com.peltara.vpn.api.VpnStatus;
import com.peltara.vpn.core.VpnConnectionInfo;
import com.peltara.vpn.core.VpnConnectionSource;
import com.peltara.vpn.core.VpnException;
import com.peltara.vpn.core.VpnOperations;
import com.peltara.vpn.core.VpnState;
import com.peltara.vpn.sdk.client.api.VpnConfigRequest;
import com.peltara.vpn.sdk.client.api.VpnConnectionDetails;
import com.peltara.vpn.settings.model.VpnSettings;
import com.peltara.vpn.settings.model.VpnSettingsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Single;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * VPN setup: the connection state decides between finishing (configured), cancelling, the location
 * dialog and the error dialog; no entitlement or an error ends the flow unconfigured.
 */
@RunWith(RobolectricTestRunner.class)
public class VpnSetupPresenterTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> calls = new ArrayList<>();
    private final List<DialogInfo> dialogs = new ArrayList<>();
    private final DialogInfo errorDialog = DialogInfo.builder().setTitle("error").build();
    private final DialogInfo locationDialog = DialogInfo.builder().setTitle("location").build();
    private VpnSettings settings = VpnSettings.builder().setEnabled(true).setVpnConfigured(false).build();
    private Single<VpnResult> reconnect = Single.just(VpnResult.OK);
    private VpnState state;

    private final VpnSetupView view = new VpnSetupView() {
        public void showProgressBar() { }
        public void hideProgressBar() { }
        public void showDialog(DialogInfo dialogInfo) { dialogs.add(dialogInfo); }
        public void requestPermissions(Permission[] permission, Runnable action) { }
        public void finish() { calls.add("finish"); }
        public void runWhenVisible(Action0 action) { }
        public void showLocationServicesDialog() { }
        public void showLocationExplainerDialog() { }
        public void showLocationPermissionDialog() { }
        public void onLocationPermissionGranted() { }
        public void onSettingsAvailable() { }
        public void showLocationExplainerAndServicesDialog() { }
    };

    private final VpnOperations vpn = new VpnOperations() {
        public Single<VpnResult> connect(VpnConfigRequest request) { return Single.just(VpnResult.OK); }
        public Single<VpnResult> disconnect() { return Single.just(VpnResult.OK); }
        public Single<VpnResult> reconnect() { return reconnect; }
        public Observable<VpnConnectionDetails> observeState() { return Observable.never(); }
    };

    private final VpnConnectionSource connection = new VpnConnectionSource() {
        public boolean isEnabled() { return true; }
        public Observable<VpnConnectionInfo> getConnectionInfo() { return Observable.just(VpnConnectionInfo.of(state)); }
    };

    private final VpnSettingsStore settingsStore = new VpnSettingsStore() {
        public void save(VpnSettings vpnSettings) { settings = vpnSettings; calls.add("save"); }
        public Observable<VpnSettings> observe() { return Observable.just(settings); }
        public VpnSettings get() { return settings; }
    };

    private VpnSetupPresenterImpl presenter(boolean entitled) {
        return new VpnSetupPresenterImpl(view, () -> calls.add("flow"), null, null, vpn, connection,
                InvariantGroup.of(entitled), null, null, null, Schedulers.immediate(), Schedulers.immediate(),
                settingsStore, null, Components.getComponent(AppComponent.class).getAnalytics(), errorDialog,
                locationDialog, new ConnectivityHelper(app) {
                    @Override
                    public boolean isWifiConnected() {
                        return true;
                    }
                }, null, app, null, Observable.never(), null);
    }

    private void connectWith(VpnState vpnState) {
        calls.clear();
        dialogs.clear();
        state = vpnState;
        presenter(true).enableAndObserveVpnConnection();
    }

    @Test
    public void connectionStatesDecideTheOutcome() {
        connectWith(VpnState.VPN_CONNECTED);
        assertEquals(List.of("save", "finish", "flow"), calls);
        assertTrue(settings.getVpnConfigured());

        connectWith(VpnState.NOT_CONNECTED_USER_DENIED_REQUEST);
        assertEquals(List.of("finish", "flow"), calls);

        connectWith(VpnState.NOT_CONNECTED_NO_LOCATION_PERMISSION);
        assertTrue(calls.isEmpty());
        assertEquals("location", dialogs.get(0).getTitle());

        connectWith(VpnState.VPN_CONNECTING);
        assertTrue(calls.isEmpty() && dialogs.isEmpty());

        connectWith(VpnState.UNLOCK_NEEDED);
        assertEquals("error", dialogs.get(0).getTitle());
    }

    @Test
    public void withoutEntitlementTheErrorDialogEndsSetupUnconfigured() {
        settings = VpnSettings.builder().setEnabled(true).setVpnConfigured(true).build();
        presenter(false).connectVpn();
        assertEquals("error", dialogs.get(0).getTitle());
        assertTrue(calls.isEmpty());

        dialogs.get(0).getPositiveAction().call();
        assertEquals(List.of("save", "finish", "flow"), calls);
        assertFalse(settings.getVpnConfigured());
    }

    @Test
    public void noNetworkEndsSetupWithoutADialog() {
        reconnect = Single.error(new VpnException(VpnStatus.ErrorState.UNREACHABLE, "no network"));
        connectWith(VpnState.VPN_CONNECTED);
        assertTrue(dialogs.isEmpty());
        assertEquals(List.of("save", "finish", "flow"), calls);
        assertFalse(settings.getVpnConfigured());
    }
}
