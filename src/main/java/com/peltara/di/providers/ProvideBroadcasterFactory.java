/*
 * Supplies a CompletionCallback that, when invoked, starts TermsAcceptanceRequiredDialogActivity
 * from the Application context. get() fetches the Application from its Provider and passes it to
 * ProvidersModule.createTermsNavigator, whose returned lambda captures that Application for later
 * use.
 */
package com.peltara.di.providers;

import android.app.Application;

import com.peltara.attsb.provisioning.callback.CompletionCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideBroadcasterFactory implements Factory<CompletionCallback> {
  private final ProvidersModule module;

  private final Provider<Application> applicationProvider;

  public ProvideBroadcasterFactory(ProvidersModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CompletionCallback get() {
    return proxyBroadcaster(module, applicationProvider.get());
  }

  public static ProvideBroadcasterFactory create(ProvidersModule module,
      Provider<Application> applicationProvider) {
    return new ProvideBroadcasterFactory(module, applicationProvider);
  }

  public static CompletionCallback proxyBroadcaster(ProvidersModule instance, Application application) {
    // Starting an activity from an Application context requires FLAG_ACTIVITY_NEW_TASK on Android,
    // which the module's intent sets.
    return Preconditions.checkNotNull(instance.createTermsNavigator(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
