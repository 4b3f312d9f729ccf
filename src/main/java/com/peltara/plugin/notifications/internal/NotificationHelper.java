package com.peltara.plugin.notifications.internal;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.plugin.notifications.NotificationChannelDescription;

/**
 * Creates and deletes notification channels. Channels exist from Android O on; on older versions
 * both calls do nothing.
 */
public class NotificationHelper {

    /**
     * Applied to every channel before it is registered, for settings the description does not hold.
     */
    public interface ChannelSetup {
        void setUp(NotificationChannel channel);
    }

    private final NotificationManager manager;
    private final SdkVersion sdkVersion;
    private final ChannelSetup channelSetup;

    public NotificationHelper(NotificationManager manager, SdkVersion sdkVersion, ChannelSetup channelSetup) {
        this.manager = manager;
        this.sdkVersion = sdkVersion;
        this.channelSetup = channelSetup;
    }

    /**
     * Registers the channel. Registering an existing channel again only updates its name and
     * description.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public void createChannel(NotificationChannelDescription description) {
        if (description == null || !sdkVersion.isOreoOrLater()) {
            return;
        }
        NotificationChannel channel = new NotificationChannel(
                description.getId(), description.getName(), description.getImportance());
        channel.setDescription(description.getDescription());
        if (channelSetup != null) {
            channelSetup.setUp(channel);
        }
        manager.createNotificationChannel(channel);
    }

    /**
     * Deleting a channel that does not exist does nothing.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public void deleteChannel(NotificationChannelDescription description) {
        if (!sdkVersion.isOreoOrLater()) {
            return;
        }
        manager.deleteNotificationChannel(description.getId());
    }
}
