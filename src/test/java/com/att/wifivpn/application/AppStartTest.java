package com.att.wifivpn.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.preference.PreferenceManager;
import androidx.work.impl.WorkManagerImpl;
import com.peltara.app.core.device.PrefsStringSet;
import com.peltara.components.Components;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.function.BooleanSupplier;
import javax.inject.Provider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.FreshWorkManagerApplication.class)
public class AppStartTest {

    /**
     * The manifest's application; WorkManager is process-wide, so the one an earlier test's
     * application set up in this JVM is let go before this start initializes it again.
     */
    public static class FreshWorkManagerApplication extends SmartBusinessApplication {
        @Override
        public void onCreate() {
            WorkManagerImpl.setDelegate(null);
            super.onCreate();
        }
    }

    /** What the graph that the application built provides through its provider field of that name. */
    @SuppressWarnings("unchecked")
    public static <T> T graph(String providerField) throws Exception {
        Object component = Components.getComponent(AppComponent.class);
        Field provider = component.getClass().getDeclaredField(providerField);
        provider.setAccessible(true);
        return ((Provider<T>) provider.get(component)).get();
    }

    /** The account's features, as the last sync stored them. */
    public static void features(Context context, String... features) {
        PrefsStringSet.getInstance().putStringSet2(PreferenceManager.getDefaultSharedPreferences(context),
                "values", new HashSet<>(Arrays.asList(features)));
    }

    /** The device is online: its active network reaches the internet. */
    public static void online(Context context) {
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
    }

    /**
     * Waits, running the main looper, for the condition; then tells whether it holds. It waits up
     * to 30 seconds, as a loaded machine may need.
     */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return condition.getAsBoolean();
    }

    /** The manifest's application builds the app graph and hands it to Components as it starts. */
    @Test
    public void applicationFromTheManifestStartsTheGraph() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof SmartBusinessApplication);
        AppComponent component = Components.getComponent(AppComponent.class);
        assertSame(component, Components.getComponent(com.peltara.app.AppComponent.class));
    }

    /**
     * The start listeners are built as one set; the security notifier among them creates its
     * notification channel when it starts (on the IO scheduler, so shortly after start).
     */
    @Test
    public void startListenersRun() throws Exception {
        NotificationManager manager =
                RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        String channel = "com.att.wifivpn.APP_SAFE_CHANNEL_ID";
        assertTrue(await(() -> manager.getNotificationChannel(channel) != null));
        assertEquals("Safe", manager.getNotificationChannel(channel).getName().toString());
    }
}
