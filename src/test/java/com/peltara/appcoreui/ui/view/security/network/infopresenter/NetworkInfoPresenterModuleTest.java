package com.peltara.appcoreui.ui.view.security.network.infopresenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.peltara.app.membership.InvariantGroup;
import com.peltara.appcoreui.resources.StringIds;
import com.peltara.appcoreui.ui.view.main.account.AccountActivity;
import com.peltara.networksecurity.network.NetworkStatus;
import com.peltara.networksecurity.provider.NetworkInfo;
import com.peltara.networksecurity.provider.NetworkSafety;
import com.peltara.networksecurity.provider.NetworkType;
import com.peltara.plugin.ui.common.scan.ThreatDetectedModel;
import com.peltara.plugin.ui.network.trust.warning.NetworkWarningPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.observers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class NetworkInfoPresenterModuleTest {

    private final Activity activity = Robolectric.buildActivity(AccountActivity.class).setup().get();

    private List<ThreatDetectedModel> shown(boolean enabled, NetworkInfo... networks) {
        TestSubscriber<ThreatDetectedModel> shown = new TestSubscriber<>();
        new NetworkInfoPresenterModule().providePresenter(() -> Observable.from(networks), activity,
                new NetworkWarningPresenter(activity), null, InvariantGroup.of(enabled)).subscribe(shown);
        return shown.getOnNextEvents();
    }

    private static NetworkInfo network(String name, NetworkSafety safety) {
        return NetworkInfo.create("guid", name, safety, new Date(), NetworkType.NETWORK_TYPE_WIFI,
                NetworkStatus.State.ACTIVE, null, true);
    }

    /**
     * An unsafe network shows the warning with a button named after it; a safe one shows its name
     * and no button; nothing shows while network security is off.
     */
    @Test
    public void unsafeNetworkWarnsSafeNetworkShowsItsNameAndNothingShowsWhileOff() {
        List<ThreatDetectedModel> models =
                shown(true, network("cafe", NetworkSafety.NETWORK_UNSAFE), network("home", NetworkSafety.NETWORK_SAFE));

        assertEquals(activity.getString(StringIds.security_wifi_warning_title), models.get(0).getStatus());
        assertEquals("cafe", models.get(0).getButtonText());
        assertEquals("home", models.get(1).getStatus());
        assertEquals("", models.get(1).getButtonText());
        assertTrue(shown(false, network("cafe", NetworkSafety.NETWORK_UNSAFE)).isEmpty());
    }
}
