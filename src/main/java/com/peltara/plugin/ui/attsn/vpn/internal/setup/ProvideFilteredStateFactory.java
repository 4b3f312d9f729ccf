/*
 * Each get() takes the raw lifecycle stream from stateProvider and returns the filtered, mapped
 * stream built by VpnSetupModule.filterVpnState, failing with NullPointerException if the module
 * returns null.
 */
package com.peltara.plugin.ui.attsn.vpn.internal.setup;

import com.peltara.app.activity.lifecycle.ActivityLifecycleEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

/**
 * Narrows the shared lifecycle stream to events of this module's activity and yields their Type.
 * The presenter waits on this stream for RESUMED.
 */
public final class ProvideFilteredStateFactory implements Factory<Observable<ActivityLifecycleEvent.Type>> {
  private final VpnSetupModule module;

  /**
   * Carries lifecycle events for any activity; the narrowing is done by the module, not by this
   * factory.
   */
  private final Provider<Observable<ActivityLifecycleEvent>> stateProvider;

  public ProvideFilteredStateFactory(
      VpnSetupModule module,
      Provider<Observable<ActivityLifecycleEvent>> stateProvider) {
    this.module = module;
    this.stateProvider = stateProvider;
  }

  @Override
  public Observable<ActivityLifecycleEvent.Type> get() {
    return filterVpnState(module, stateProvider.get());
  }

  public static ProvideFilteredStateFactory create(
      VpnSetupModule module,
      Provider<Observable<ActivityLifecycleEvent>> stateProvider) {
    return new ProvideFilteredStateFactory(module, stateProvider);
  }

  /**
   * The static form lets callers build the stream without a factory instance; the filter and map
   * only run once something subscribes to the returned Observable.
   */
  public static Observable<ActivityLifecycleEvent.Type> filterVpnState(
      VpnSetupModule module, Observable<ActivityLifecycleEvent> state) {
    return Preconditions.checkNotNull(
        module.filterVpnState(state),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
