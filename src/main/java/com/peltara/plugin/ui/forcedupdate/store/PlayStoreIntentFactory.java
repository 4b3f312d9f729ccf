/*
 * Builds a PendingIntent that opens the store listing for the id from appIdProvider.getHost().
 * isPlayStoreInstalled probes the package manager, and getPlayStorePendingIntent uses that answer
 * to choose a market scheme or the web address before wrapping a view intent for an activity.
 */
package com.peltara.plugin.ui.forcedupdate.store;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.peltara.app.notification.PendingIntentFactory;
import com.peltara.components.ComponentSettings;

/** Gives us intent to open google play store for this application. */
public class PlayStoreIntentFactory {

    private final Application application;
    private final PendingIntentFactory flagProvider;
    private final ComponentSettings appIdProvider;

    public PlayStoreIntentFactory(
            Application application,
            PendingIntentFactory flagProvider,
            ComponentSettings appIdProvider) {

        this.application = application;
        this.flagProvider = flagProvider;
        this.appIdProvider = appIdProvider;
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, so reaching the next
     * line means it is present. Other exceptions are not caught here.
     */
    private boolean isPlayStoreInstalled() {
        boolean installed = false;
        try {
            application.getPackageManager().getPackageInfo("com.android.vending", 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    public PendingIntent getPlayStorePendingIntent() {
        String url =
                isPlayStoreInstalled()
                        ? "market://details?id="
                        : "https://play.google.com/store/apps/details?id=";
        Intent intent =
                new Intent(Intent.ACTION_VIEW, Uri.parse(url + appIdProvider.getHost()));
        // Request code 0 with FLAG_CANCEL_CURRENT cancels an earlier matching PendingIntent before
        // the new one is made, so one returned by a previous call stops working.
        return PendingIntent.getActivity(
                application, 0, intent, flagProvider.applyImmutableFlag(PendingIntent.FLAG_CANCEL_CURRENT));
    }
}
