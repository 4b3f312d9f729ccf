package com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf;

import static org.junit.Assert.assertEquals;

import com.peltara.networksecurity.network.NetworkStatus;
import com.peltara.networksecurity.provider.NetworkInfo;
import com.peltara.networksecurity.provider.NetworkSafety;
import com.peltara.networksecurity.provider.NetworkType;
import com.peltara.networksecurity.provider.ProbingSettings;
import com.peltara.networksecurity.provider.ProbingSettingsStore;
import com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.status.WiFiStatus;
import com.peltara.plugin.ui.common.carousel.CarouselPage;
import com.peltara.vpn.settings.model.VpnSettings;
import com.peltara.vpn.settings.model.VpnSettingsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * The main screen's first page: while network probing is on, its status follows the safety of
 * the network; while it is off, the state of the VPN.
 */
@RunWith(RobolectricTestRunner.class)
public class WiFiSecurityLeafPresenterTest {

    private final WiFiSecurityStatuses statuses = new WiFiSecurityStatuses();
    private final List<Integer> shown = new ArrayList<>();
    private final BehaviorSubject<ProbingSettings> probing = BehaviorSubject.create(probing(true));
    private final PublishSubject<NetworkInfo> networks = PublishSubject.create();
    private final PublishSubject<VpnSettings> vpn = PublishSubject.create();

    @Test
    public void statusFollowsTheNetworkWhileProbingElseTheVpn() {
        presenter().start();
        networks.onNext(network(NetworkSafety.NETWORK_UNSAFE, NetworkStatus.State.ACTIVE));
        networks.onNext(network(NetworkSafety.NETWORK_TRUSTED, NetworkStatus.State.ACTIVE));
        networks.onNext(network(NetworkSafety.NETWORK_SAFETY_UNKNOWN, NetworkStatus.State.ACTIVE));
        networks.onNext(network(NetworkSafety.NETWORK_UNSAFE, NetworkStatus.State.DISCONNECTED));
        probing.onNext(probing(false));
        networks.onNext(network(NetworkSafety.NETWORK_SAFE, NetworkStatus.State.ACTIVE));
        vpn.onNext(VpnSettings.builder().setEnabled(false).setVpnConfigured(true).build());
        vpn.onNext(VpnSettings.builder().setEnabled(true).setVpnConfigured(true).build());
        vpn.onNext(VpnSettings.builder().setEnabled(true).setVpnConfigured(false).build());

        assertEquals(texts(statuses.pendingStatus(), statuses.threatStatus(), statuses.trustedConnectionStatus(),
                statuses.analyzingStatus(), statuses.onStatus(), statuses.vpnDisabledStatus(),
                statuses.vpnReadyStatus(), statuses.vpnAlmostReadyStatus()), shown);
    }

    private WiFiSecurityLeafPresenter presenter() {
        LeafStatus view = new LeafStatus() {
            @Override public void showStatus(WiFiStatus status) {
                shown.add(status.getText());
            }
            @Override public void showCards(List<CarouselPage> cards) { }
        };
        ProbingSettingsStore probingStore = new ProbingSettingsStore() {
            @Override public Observable<ProbingSettings> observe() {
                return probing;
            }
            @Override public ProbingSettings get() {
                return probing.getValue();
            }
            @Override public void save(ProbingSettings settings) { }
        };
        VpnSettingsStore vpnStore = new VpnSettingsStore() {
            @Override public void save(VpnSettings settings) { }
            @Override public Observable<VpnSettings> observe() {
                return vpn;
            }
            @Override public VpnSettings get() {
                return null;
            }
        };
        return new WiFiSecurityLeafPresenter(view, null, () -> networks, Schedulers.immediate(),
                Schedulers.immediate(), statuses, Collections.emptyList(), Collections.emptyList(), vpnStore,
                probingStore);
    }

    private static ProbingSettings probing(boolean enabled) {
        return ProbingSettings.newBuilder().setEnabled(enabled).setFallback(false).build();
    }

    private static NetworkInfo network(NetworkSafety safety, NetworkStatus.State state) {
        return NetworkInfo.create("office", "guid", safety, new Date(), NetworkType.NETWORK_TYPE_WIFI, state,
                null, false);
    }

    private static List<Integer> texts(WiFiStatus... expected) {
        List<Integer> texts = new ArrayList<>();
        for (WiFiStatus status : Arrays.asList(expected)) {
            texts.add(status.getText());
        }
        return texts;
    }
}
