/*
 * Component interface, extending ApplicationProvider, that hands out the
 * PremiumPlusTrialNotificationManager through getManager.
 */
package com.peltara.plugin.premium.premiumplus.trial.notification;

import com.peltara.components.ApplicationProvider;

public interface TrialNotificationComponent extends ApplicationProvider {
    PremiumPlusTrialNotificationManager getManager();
}
