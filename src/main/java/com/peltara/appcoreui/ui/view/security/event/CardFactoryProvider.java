/*
 * Supplies a ThreatCardFactory to Dagger by taking an Activity from its provider and passing it to
 * EventCardModule.createCardFactory. The static create and provideCardFactory methods let callers
 * build the provider, or get a factory without one.
 */
package com.peltara.appcoreui.ui.view.security.event;

import android.app.Activity;

import com.peltara.y0.e0.n.u.n0.a.b0.threatevent.ThreatCardFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CardFactoryProvider implements Factory<ThreatCardFactory> {
    private final EventCardModule module;
    private final Provider<Activity> activityProvider;

    public CardFactoryProvider(EventCardModule module, Provider<Activity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public ThreatCardFactory get() {
        // The Activity is fetched again on every get, and the module builds a new factory each
        // time, so nothing is cached between calls.
        return provideCardFactory(module, activityProvider.get());
    }

    public static CardFactoryProvider create(EventCardModule module,
            Provider<Activity> activityProvider) {
        return new CardFactoryProvider(module, activityProvider);
    }

    public static ThreatCardFactory provideCardFactory(EventCardModule instance,
            Activity activity) {
        return Preconditions.checkNotNull(instance.createCardFactory(activity),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
