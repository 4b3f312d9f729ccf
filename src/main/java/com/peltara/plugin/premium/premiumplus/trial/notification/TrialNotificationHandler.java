/*
 * Singleton Func1 that casts its input to Boolean, reports it to
 * PremiumPlusTrialNotificationManager.onTrialStateChanged, and returns the same value. This lets
 * it sit inside a map step without changing the stream.
 */
package com.peltara.plugin.premium.premiumplus.trial.notification;

import rx.functions.Func1;

public final class TrialNotificationHandler implements Func1 {

    public static final TrialNotificationHandler INSTANCE = new TrialNotificationHandler();

    private TrialNotificationHandler() {
    }

    @Override
    public final Object call(Object value) {
        Boolean isSecurityEnabled = (Boolean) value;
        PremiumPlusTrialNotificationManager.onTrialStateChanged(isSecurityEnabled);
        return isSecurityEnabled;
    }
}
