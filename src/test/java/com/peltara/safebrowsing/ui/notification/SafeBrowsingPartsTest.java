package com.peltara.safebrowsing.ui.notification;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.att.wifivpn.application.AppStartTest;
import com.peltara.bluffdale.messages.safe_browsing.PCPOperatingMode;
import com.peltara.safebrowsing.SafeBrowsingConfigProvider;
import com.peltara.plugin.notifications.internal.NotificationActionReceiver;
import com.peltara.safebrowsing.cache.UrlNotificationCache;
import com.peltara.safebrowsing.canned.SafeBrowsingModule;
import com.peltara.safebrowsing.canned.SafeBrowsingModuleHandlerFactory;
import com.peltara.safebrowsingcore.internal.securedns.SecureDnsHandler;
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

    /** With secure DNS on and safe browsing off, the VPN's DNS goes to the secure DNS handler. */
    @Test
    public void secureDnsOnPicksTheSecureDnsHandler() {
        SafeBrowsingConfigProvider config = new SafeBrowsingConfigProvider() {
            @Override public PCPOperatingMode getOperatingMode() { return PCPOperatingMode.DNS_ONLY; }
            @Override public boolean isSafeBrowsingEnabled() { return false; }
            @Override public boolean isSecureDnsEnabled() { return true; }
        };
        assertSame(SecureDnsHandler.getInstance(),
                SafeBrowsingModuleHandlerFactory.provideDnsHandler(new SafeBrowsingModule(), config).getSettings());
    }
}
