package com.peltara.plugin.lmscommons.broadcasts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;

import com.att.wifivpn.application.AppStartTest;
import com.peltara.androidcommons.util.ComponentToggler;
import com.peltara.app.notification.ExplicitIntentFactory;
import com.peltara.app.receiver.ComponentGate;
import com.peltara.app.receiver.InstallRelayReceiverType;
import com.peltara.app.receiver.ReceiverSpec;
import com.peltara.commonclient.broadcasts.internal.BroadcastRelayManager;
import com.peltara.plugin.lmscommons.internal.battery.BatteryLowReceiver;
import com.peltara.plugin.lmscommons.internal.broadcasts.sims.SimStateAirplaneModeConfig;
import com.peltara.plugin.lmscommons.internal.broadcasts.sims.SimStateAirplaneModeReceiver;
import com.peltara.plugin.mparticle.internal.ConnectivityStateProvider;
import com.peltara.t.intent.IntentActions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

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

    /** A receiver of two actions, each with a spec of its own, stays registered while either spec is enabled. */
    @Test
    public void receiverStaysRegisteredWhileAnyOfItsActionsHasAnEnabledSpec() {
        Application app = RuntimeEnvironment.getApplication();
        BehaviorSubject<Boolean> sim = BehaviorSubject.create(true);
        BehaviorSubject<Boolean> airplane = BehaviorSubject.create(true);
        InstallRelayReceiverType receiver = new SimStateAirplaneModeReceiver();
        ComponentGate gate = new ComponentGate() {
            @Override
            public boolean isEnabled() {
                return true;
            }

            @Override
            public InstallRelayReceiverType getState() {
                return receiver;
            }
        };
        new BroadcastRelayManager(app, new ComponentToggler(app),
                new HashSet<>(Arrays.asList(spec(SimStateAirplaneModeConfig.actions[0], sim),
                        spec(SimStateAirplaneModeConfig.actions[1], airplane))),
                Collections.singleton(gate), new IntentActions(), app.getPackageManager(),
                new ExplicitIntentFactory(app), Schedulers.immediate()).onCreate();

        assertTrue(registered(app, receiver));
        airplane.onNext(false);
        assertTrue(registered(app, receiver));
        sim.onNext(false);
        assertFalse(registered(app, receiver));
    }

    private static boolean registered(Application app, BroadcastReceiver receiver) {
        return shadowOf(app).getRegisteredReceivers().stream().anyMatch(w -> w.broadcastReceiver == receiver);
    }

    private static ReceiverSpec spec(String action, Observable<Boolean> state) {
        return new ReceiverSpec() {
            @Override
            public Class<? extends BroadcastReceiver> getReceiverClass() {
                return SimStateAirplaneModeReceiver.class;
            }

            @Override
            public Observable<Boolean> getEnabledState() {
                return state;
            }

            @Override
            public String[] getPermissions() {
                return new String[] {action};
            }

            @Override
            public void dispatch(Context context, Intent intent) {
            }
        };
    }
}
