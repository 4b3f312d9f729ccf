package com.peltara.plugin.lmscommons.broadcasts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;

import com.att.wifivpn.application.AppStartTest;
import com.peltara.plugin.lmscommons.internal.battery.BatteryLowReceiver;
import com.peltara.plugin.mparticle.internal.ConnectivityStateProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectivityRelayTest.OnlineApplication.class)
public class ConnectivityRelayTest {

    /** The app started with its active network able to reach the internet. */
    public static class OnlineApplication extends AppStartTest.FreshWorkManagerApplication {
        @Override
        public void onCreate() {
            AppStartTest.online(this);
            super.onCreate();
        }
    }

    /**
     * mParticle's start marks its connectivity spec enabled (the network is online), so the relay
     * manager enables the manifest's connectivity receiver, and a connectivity broadcast sent to it
     * is relayed to that spec; the battery receiver, which no started feature listens to, is off.
     */
    @Test
    public void connectivityBroadcastIsRelayedToTheEnabledSpec() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager packageManager = app.getPackageManager();
        ComponentName receiver = new ComponentName(app, ConnectivityStateReceiver.class);
        ComponentName battery = new ComponentName(app, BatteryLowReceiver.class);
        // The manager works on the IO scheduler, so the states are set shortly after start (the
        // connectivity receiver is off until mParticle's start sets its spec's state).
        AppStartTest.await(() -> packageManager.getComponentEnabledSetting(receiver)
                == PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                && packageManager.getComponentEnabledSetting(battery)
                != PackageManager.COMPONENT_ENABLED_STATE_DEFAULT);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                packageManager.getComponentEnabledSetting(receiver));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                packageManager.getComponentEnabledSetting(battery));

        // The graph's own spec instance, the one mParticle's manager sets the state of.
        ConnectivityStateProvider spec = AppStartTest.graph("connectivityStateProviderProvider");
        List<String> relayed = new ArrayList<>();
        spec.getIntentSubject().subscribe(intent -> relayed.add(intent.getAction()));

        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).setComponent(receiver));
        AppStartTest.await(() -> !relayed.isEmpty());
        assertEquals(ConnectivityManager.CONNECTIVITY_ACTION, relayed.get(0));
    }
}
