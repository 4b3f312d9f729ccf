package com.peltara.safebrowsing.ui.notification;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.att.wifivpn.application.AppStartTest;
import com.peltara.plugin.notifications.internal.NotificationActionReceiver;
import com.peltara.safebrowsing.cache.UrlNotificationCache;
import com.peltara.securedns.RefreshSessionTaskFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.FreshWorkManagerApplication.class)
public class SafeBrowsingPartsTest {

    /**
     * The warning notification's "proceed anyway" action, as the notification action receiver gets
     * it, reaches the safe-browsing notification handler: the site is not warned about again for now.
     */
    @Test
    public void theWarningNotificationsProceedActionReachesItsHandler() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String url = "https://phish.example/login";
        assertFalse(UrlNotificationCache.getInstance().isRecentlyNotified(url));

        app.sendBroadcast(new Intent("SafeBrowsingNotification.ACTION_PROCEED")
                .setClass(app, NotificationActionReceiver.class)
                .putExtra("SafeBrowsingNotification.URL", url));
        assertTrue(AppStartTest.await(() -> UrlNotificationCache.getInstance().isRecentlyNotified(url)));
    }

    /**
     * The secure DNS session refresh, as the scheduler builds it by its factory's name, finds its
     * session, which asks the app component for the application.
     */
    @Test
    public void theSessionRefreshTaskIsBuiltWithItsSession() {
        assertNotNull(new RefreshSessionTaskFactory().createTaskExecutor(RuntimeEnvironment.getApplication()));
    }
}
