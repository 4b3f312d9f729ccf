/*
 * Holds the provision methods that this package's factories call. Two of them choose between a
 * real listener and a no-op based on a Dismissible filter, and one builds the configuration
 * selector. The rest return their argument retyped as ApplicationOnCreateListener, WarningState or
 * FeatureEngagementSource. The module keeps no fields, so one instance can serve every factory.
 */
package com.peltara.securitywarning;

import com.peltara.featureengagement.FeatureEngagementSource;
import com.peltara.advisor.provider.AppSecurityAdvisor;
import com.peltara.advisor.provider.FileSecurityAdvisor;
import com.peltara.advisor.provider.MobileThreatNetworkAdvisor;
import com.peltara.advisor.provider.PrivacyAdvisor;
import com.peltara.advisor.provider.SafeWifiAdvisor;
import com.peltara.advisor.provider.SystemAdvisor;
import com.peltara.y0.e0.n.u.notifications.LinkNotifier;
import com.peltara.threat.warning.ui.NotificationSource;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.plugin.ui.common.configuration.ActiveConfigurationResolver;
import com.peltara.plugin.ui.common.configuration.ActiveConfigurationSelector;
import com.peltara.plugin.ui.common.lifecycle.Dismissible;
import com.peltara.plugin.ui.security.internal.warning.notification.SecurityWarningNotificationManager;

import java.util.Set;

public class WarningModule {

    // Falls back to a no-op listener when the check does not pass.
    ApplicationOnCreateListener provideNotifier(NotificationSource source, Dismissible filter) {
        // isDismissible is read once, when the listener is provided, so a later change in the
        // filter does not swap the returned listener.
        return filter.isDismissible() ? source : () -> {};
    }

    ApplicationOnCreateListener provideManagerNotifier(SecurityWarningNotificationManager manager, Dismissible filter) {
        // Follows the same rule as provideNotifier: true returns the manager itself, and false
        // returns a lambda whose callback does nothing.
        return filter.isDismissible() ? manager : () -> {};
    }

    ActiveConfigurationSelector<WarningState> provideWarningList(
            ActiveConfigurationResolver manager, Set<WarningState> set, WarningModel presenter) {
        // Returns a new selector on each call, with arguments in the order its constructor takes
        // them.
        return new ActiveConfigurationSelector<>(manager, set, presenter);
    }

    ApplicationOnCreateListener provideLinkNotifier(LinkNotifier linkNotifier) {
        return linkNotifier;
    }

    WarningState bindWarningModel(WarningModel model) {
        return model;
    }

    /**
     * This and the five bind methods after it return their advisor unchanged and only widen its
     * static type.
     */
    FeatureEngagementSource bindFirstThreatItem(AppSecurityAdvisor item) {
        return item;
    }

    FeatureEngagementSource bindThreatCountItem(FileSecurityAdvisor item) {
        return item;
    }

    FeatureEngagementSource bindThreatFixItem(SafeWifiAdvisor item) {
        return item;
    }

    FeatureEngagementSource bindThreatScanItem(MobileThreatNetworkAdvisor item) {
        return item;
    }

    FeatureEngagementSource bindThreatRemovalItem(PrivacyAdvisor item) {
        return item;
    }

    FeatureEngagementSource bindThreatUpdateItem(SystemAdvisor item) {
        return item;
    }
}
