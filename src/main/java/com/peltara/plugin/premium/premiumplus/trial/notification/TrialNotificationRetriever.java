/*
 * Builds the premium plus trial notification and the intent that the notification opens.
 * buildNotification picks the body text by category, then builds a description with a fixed title,
 * sub text, channel and flags. It attaches a pending activity intent from createPendingIntent,
 * which wraps createIntent for the same number. createIntent starts from the router's default
 * intent and adds the route extras for the chosen screen, then the analytics extras and the task
 * flags. Category 5 leads to the breaches route and 18 to the insurance route.
 */
package com.peltara.plugin.premium.premiumplus.trial.notification;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.peltara.core.premium.res.Strings;
import com.peltara.app.notification.PendingIntentFactory;
import com.peltara.plugin.notifications.NotificationChannelDescription;
import com.peltara.plugin.notifications.NotificationDescription;
import com.peltara.plugin.ui.common.routing.RouteIntents;

public class TrialNotificationRetriever {
    private final NotificationChannelDescription channelDescription;
    private final RouteIntents intentRouter;
    private final Context context;
    private final PendingIntentFactory pendingIntentFactory;

    public TrialNotificationRetriever(Application ctx, NotificationChannelDescription channelDescription, RouteIntents intentRouter, PendingIntentFactory pendingIntentFactory) {
        this.context = ctx;
        this.channelDescription = channelDescription;
        this.intentRouter = intentRouter;
        this.pendingIntentFactory = pendingIntentFactory;
    }

    /**
     * Uses request code 0 and the factory's default flags for every category.
     */
    private PendingIntent createPendingIntent(int screen) {
        return pendingIntentFactory.getActivityPendingIntent(0, createIntent(screen), pendingIntentFactory.defaultPendingIntentFlags());
    }

    /**
     * The switch only picks the route intent; the analytics extras and flags below are then added
     * to whichever intent was chosen. The screen number itself is stored as an extra, so screen 18
     * stores 18 under the priority key.
     */
    public Intent createIntent(int screen) {
        Intent intent;
        switch (screen) {
            case 5:
                intent = createBreachesIntent();
                break;
            case 18:
                intent = createInsuranceIntent();
                break;
            default:
                intent = null;
                break;
        }
        intent.putExtra("Notifications.ANALYTICS_EVENT_NAME", "Notification Premium Plus Trial");
        intent.putExtra("Notifications.ANALYTICS_PREMIUM_PLUS_TRIAL_KEY", "Value");
        intent.putExtra("Notifications.ANALYTICS_PRIORITY_PLUS_TRIAL_VALUE", screen);
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        intent.setFlags(268468224);
        return intent;
    }

    /**
     * The text and the content intent are both keyed off the same category number. A category 5
     * notification therefore shows the breach report text and opens the breaches screen.
     */
    public NotificationDescription buildNotification(int trialNotificationCategory) {
        String contentText;
        switch (trialNotificationCategory) {
            case 5:
                contentText = context.getString(Strings.trial_breach_report_notification_desc);
                break;
            case 18:
                contentText = context.getString(Strings.trial_id_insurance_notification_desc);
                break;
            default:
                contentText = null;
                break;
        }
        NotificationDescription.Builder builder = NotificationDescription.defaultResourceBuilder();
        builder.setSubText("PremiumPlusTrialNotificationRetriever.PREMIUM_PLUS_TRIAL");
        builder.setTitle(context.getString(Strings.trial_notification_title));
        builder.setContentText(contentText);
        builder.setChannel(channelDescription);
        builder.setPriority(-1);
        builder.setDefaults(2);
        builder.setContentIntent(createPendingIntent(trialNotificationCategory));
        builder.setOngoing(false);
        return builder.build();
    }

    /**
     * Both route builders start from the router's default intent and set MainRoute to
     * IdentityProtection. Only the IdentityProtectionRoute extra differs between them.
     */
    private Intent createBreachesIntent() {
        Intent intent = intentRouter.getDefaultIntent();
        intent.putExtra("MainRoute", "IdentityProtection");
        intent.putExtra("IdentityProtectionRoute", "Breaches");
        return intent;
    }

    private Intent createInsuranceIntent() {
        Intent intent = intentRouter.getDefaultIntent();
        intent.putExtra("MainRoute", "IdentityProtection");
        intent.putExtra("IdentityProtectionRoute", "Insurance");
        return intent;
    }
}
