package com.peltara.plugin.ui.common.notifications.toggle;

import android.app.NotificationManager;

import com.peltara.component.ApplicationOnCreateListener;

import rx.Observable;

/**
 * Provides the sticky notification toggle bindings.
 */
public class NotificationModule {

    /**
     * The settings attribute source needs no set-up; the factory hands it out as it is.
     */
    void configure(ModuleSettings settings) {
    }

    /**
     * The toggle needs no set-up; the factory hands it out as it is.
     */
    void configure(NotificationPreferences preferences) {
    }

    /**
     * On each refresh (the account was reset), every notification the app shows is removed.
     */
    ApplicationOnCreateListener createService(final Observable<Void> refreshTrigger, final NotificationManager manager) {
        return new ApplicationOnCreateListener() {
            @Override
            public void onCreate() {
                refreshTrigger.subscribe(ignored -> manager.cancelAll());
            }
        };
    }
}
