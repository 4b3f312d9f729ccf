/*
 * Supplies the passcode tile stream by reading one instance from each of five providers and
 * handing them to PasscodeStatusTile.buildTile. get resolves the providers, create wraps them in a
 * new factory, and provideTile holds the build and the null check, so both paths share them. Only
 * the Observable itself is checked. The items it emits later may be null, since buildTile emits
 * null when no tile should show.
 */
package com.peltara.dashboard.passcode.tile;

import android.app.Activity;

import com.peltara.app.membership.GroupMembership;
import com.peltara.plugin.ui.common.scan.ThreatDetectedModel;
import com.peltara.y0.riskyconfig.RiskyConfigSource;
import com.peltara.y0.riskyconfig.Toggle;
import com.peltara.dashboard.passcode.navigation.PasscodeInfoNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class PasscodeStatusTileFactory implements Factory<Observable<ThreatDetectedModel>> {
  /**
   * Plays the module role despite its type. buildTile is the one method called on it.
   */
  private final PasscodeStatusTile module;
  private final Provider<RiskyConfigSource> statusProvider;
  private final Provider<Activity> activityProvider;
  private final Provider<PasscodeInfoNavigator> navigatorProvider;
  private final Provider<Toggle> keyguardProvider;
  private final Provider<GroupMembership> tileConfigProvider;

  public PasscodeStatusTileFactory(
      PasscodeStatusTile module,
      Provider<RiskyConfigSource> statusProvider,
      Provider<Activity> activityProvider,
      Provider<PasscodeInfoNavigator> navigatorProvider,
      Provider<Toggle> keyguardProvider,
      Provider<GroupMembership> tileConfigProvider) {
    this.module = module;
    this.statusProvider = statusProvider;
    this.activityProvider = activityProvider;
    this.navigatorProvider = navigatorProvider;
    this.keyguardProvider = keyguardProvider;
    this.tileConfigProvider = tileConfigProvider;
  }

  @Override
  public Observable<ThreatDetectedModel> get() {
    // All five providers are resolved when get runs, before anyone subscribes. The Activity and
    // navigator captured by the stream are therefore the ones current at get time, not at
    // subscription.
    return provideTile(
        module,
        statusProvider.get(),
        activityProvider.get(),
        navigatorProvider.get(),
        keyguardProvider.get(),
        tileConfigProvider.get());
  }

  public static PasscodeStatusTileFactory create(
      PasscodeStatusTile module,
      Provider<RiskyConfigSource> statusProvider,
      Provider<Activity> activityProvider,
      Provider<PasscodeInfoNavigator> navigatorProvider,
      Provider<Toggle> keyguardProvider,
      Provider<GroupMembership> tileConfigProvider) {
    return new PasscodeStatusTileFactory(
        module,
        statusProvider,
        activityProvider,
        navigatorProvider,
        keyguardProvider,
        tileConfigProvider);
  }

  public static Observable<ThreatDetectedModel> provideTile(
      PasscodeStatusTile module,
      RiskyConfigSource statusProvider,
      Activity activity,
      PasscodeInfoNavigator navigator,
      Toggle keyguardToggle,
      GroupMembership tileConfig) {
    // A null Observable from buildTile throws NullPointerException here with the message below.
    return Preconditions.checkNotNull(
        module.buildTile(statusProvider, activity, navigator, keyguardToggle, tileConfig),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
