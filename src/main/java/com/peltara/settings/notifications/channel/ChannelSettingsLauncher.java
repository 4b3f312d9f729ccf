/*
 * Opens the system notification settings page for one channel of this app. On Oreo or later it
 * builds an intent through the injected IntentFactory, adds the channel id and the app package,
 * and starts it as a new task. On earlier versions it only logs an error.
 */
package com.peltara.settings.notifications.channel;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import com.peltara.androidcommons.util.SdkVersion;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Redirects to channel details
 */
public class ChannelSettingsLauncher {
    private final Context context;
    private final IntentFactory intentFactory;
    private final Logger logger = LoggerFactory.getLogger(ChannelSettingsLauncher.class);
    private final SdkVersion versionChecker;

    public ChannelSettingsLauncher(Context context,
                                   IntentFactory intentFactory,
                                   SdkVersion versionChecker) {
        this.context = context;
        this.intentFactory = intentFactory;
        this.versionChecker = versionChecker;
    }

    @TargetApi(Build.VERSION_CODES.O)
    public void openChannelSettings(String channelId) {
        if (!versionChecker.isOreoOrLater()){
            logger.error("Cannot open channel settings on pre Oreo device for channel id '{}'", channelId);
            return;
        }
        Intent intent = intentFactory.createIntent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
        // FLAG_ACTIVITY_NEW_TASK is required when startActivity is called with a Context that is
        // not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            logger.error("Cannot redirect to activity for channelId: " + channelId, e);
        }
    }

    public static class IntentFactory {
        IntentFactory(){  }
        Intent createIntent(String action) {
            return new Intent(action);
        }
    }
}
