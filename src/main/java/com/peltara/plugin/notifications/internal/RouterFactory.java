/*
 * Dagger factory that builds a new Router on each get() from the application, build info, explicit
 * intent factory and analytics taken from their providers. It calls the constructor directly, with
 * no module method and no null check.
 */
package com.peltara.plugin.notifications.internal;

import android.app.Application;

import com.peltara.analytics2.Analytics;
import com.peltara.app.device.BuildInfo;
import com.peltara.app.notification.ExplicitIntentFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouterFactory implements Factory<Router> {
  private final Provider<Application> applicationProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<ExplicitIntentFactory> explicitIntentFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public RouterFactory(
      Provider<Application> applicationProvider,
      Provider<BuildInfo> buildInfoProvider,
      Provider<ExplicitIntentFactory> explicitIntentFactoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.explicitIntentFactoryProvider = explicitIntentFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Router get() {
    // Arguments follow the Router constructor's order; each has its own type, so a misordered call
    // fails to compile.
    return new Router(
        applicationProvider.get(),
        buildInfoProvider.get(),
        explicitIntentFactoryProvider.get(),
        analyticsProvider.get());
  }

  public static RouterFactory create(
      Provider<Application> applicationProvider,
      Provider<BuildInfo> buildInfoProvider,
      Provider<ExplicitIntentFactory> explicitIntentFactoryProvider,
      Provider<Analytics> analyticsProvider) {
    // Only stores the providers; none of them is read until get(), so creating this factory builds
    // none of its dependencies.
    return new RouterFactory(
        applicationProvider, buildInfoProvider, explicitIntentFactoryProvider, analyticsProvider);
  }
}
