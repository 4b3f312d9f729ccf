package com.peltara.threatalert.di;

import android.content.Context;
import android.os.Build;

import com.peltara.androidcommons.util.BackgroundChecker;
import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.plugin.notifications.NotificationChannelDescription;
import com.peltara.plugin.notifications.NotificationController;
import com.peltara.plugin.notifications.NotificationDescription;
import com.peltara.threatalert.NotificationAlert;
import com.peltara.threatalert.StartActivityAlert;
import com.peltara.threatalert.ThreatAlertAction;

/**
 * Provides the threat alert bindings, each through the matching *Factory class of this package.
 */
public class ThreatAlertModule {

    NotificationDescription.Builder provideNotificationDescriptionBuilder(NotificationChannelDescription channel,
                                                                          Context context) {
        return NotificationDescription.defaultBuilder(context).setChannel(channel);
    }

    /**
     * From Android 10 an app in the background may not start activities, so the alert is then
     * shown as a notification; otherwise the warning dialog is started directly. Decided when the
     * alert is provided.
     */
    ThreatAlertAction provideThreatAlert(Context context, SdkVersion sdkVersion, BackgroundChecker backgroundChecker,
                                         NotificationController notificationController) {
        if (sdkVersion.isAtLeast(Build.VERSION_CODES.Q) && backgroundChecker.isBackground()) {
            return new NotificationAlert(notificationController);
        }
        return new StartActivityAlert(context);
    }

    ApplicationOnCreateListener provideListener(ThreatAlertSubscriber subscriber) {
        return subscriber;
    }
}
