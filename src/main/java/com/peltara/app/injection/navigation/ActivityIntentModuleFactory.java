/*
 * Dagger factory for the RouteIntents binding: get resolves an ActivityIntentFactory from its
 * provider and passes it through the module's provide method.
 */
package com.peltara.app.injection.navigation;

import com.peltara.plugin.ui.common.routing.RouteIntents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityIntentModuleFactory implements Factory<RouteIntents> {

    private final ActivityIntentModule module;
    private final Provider<ActivityIntentFactory> activityIntentFactoryProvider;

    public ActivityIntentModuleFactory(ActivityIntentModule module, Provider<ActivityIntentFactory> activityIntentFactoryProvider) {
        this.module = module;
        this.activityIntentFactoryProvider = activityIntentFactoryProvider;
    }

    public static ActivityIntentModuleFactory create(
            ActivityIntentModule module,
            Provider<ActivityIntentFactory> activityIntentFactoryProvider) {
        return new ActivityIntentModuleFactory(module, activityIntentFactoryProvider);
    }

    /**
     * Static form that needs no factory instance; it delegates to the module and rejects a null
     * result.
     */
    public static RouteIntents provideRouteIntents(
            ActivityIntentModule instance,
            ActivityIntentFactory activityIntentFactory) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // ever returns null, so callers of get never receive null.
        return Preconditions.checkNotNull(instance.provideIntentFactory(activityIntentFactory),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RouteIntents get() {
        return provideRouteIntents(module, activityIntentFactoryProvider.get());
    }
}
