/*
 * Dagger factory for SafeBrowsingTileModel. It holds one provider per constructor parameter, and
 * each get() pulls a value from all nine in declaration order. Two pairs of providers share a type
 * (GroupMembership and rx.Scheduler), so the position of each pair in the constructor call decides
 * which parameter it fills.
 */
package com.peltara.plugin.ui.attsb.internal.safebrowsing.tile;

import com.peltara.safebrowsing3.VpnStateSource;
import com.peltara.app.membership.GroupMembership;
import com.peltara.di.SettingProvider;
import com.peltara.di.UrlStatsProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SafeBrowsingTileModelFactory implements Factory<SafeBrowsingTileModel> {
  private final Provider<SafeBrowsingTileDependencies> dependenciesProvider;
  private final Provider<SafeBrowsingTileRenderer> rendererProvider;
  /**
   * Feeds the third constructor argument, groupMembership.
   */
  private final Provider<GroupMembership> membershipProvider;
  private final Provider<VpnStateSource> vpnStateSourceProvider;
  /**
   * Feeds the fifth constructor argument, vpnFeatureStateSoure; it has the same type as
   * membershipProvider.
   */
  private final Provider<GroupMembership> otherMembershipProvider;
  private final Provider<SettingProvider> settingProvider;
  private final Provider<UrlStatsProvider> urlStatsProvider;
  /**
   * Feeds the eighth argument, backgroundScheduler.
   */
  private final Provider<rx.Scheduler> schedulerProvider;
  /**
   * Feeds the ninth argument, mainThreadScheduler; it has the same type as schedulerProvider.
   */
  private final Provider<rx.Scheduler> otherSchedulerProvider;

  public SafeBrowsingTileModelFactory(
      Provider<SafeBrowsingTileDependencies> dependenciesProvider,
      Provider<SafeBrowsingTileRenderer> rendererProvider,
      Provider<GroupMembership> membershipProvider,
      Provider<VpnStateSource> vpnStateSourceProvider,
      Provider<GroupMembership> otherMembershipProvider,
      Provider<SettingProvider> settingProvider,
      Provider<UrlStatsProvider> urlStatsProvider,
      Provider<rx.Scheduler> schedulerProvider,
      Provider<rx.Scheduler> otherSchedulerProvider) {
    this.dependenciesProvider = dependenciesProvider;
    this.rendererProvider = rendererProvider;
    this.membershipProvider = membershipProvider;
    this.vpnStateSourceProvider = vpnStateSourceProvider;
    this.otherMembershipProvider = otherMembershipProvider;
    this.settingProvider = settingProvider;
    this.urlStatsProvider = urlStatsProvider;
    this.schedulerProvider = schedulerProvider;
    this.otherSchedulerProvider = otherSchedulerProvider;
  }

  /**
   * Builds a new model on every call, with fresh provider lookups.
   */
  @Override
  public SafeBrowsingTileModel get() {
    // Reordering these arguments would still compile for the same-typed pairs but would swap what
    // the model receives.
    return new SafeBrowsingTileModel(
        dependenciesProvider.get(),
        rendererProvider.get(),
        membershipProvider.get(),
        vpnStateSourceProvider.get(),
        otherMembershipProvider.get(),
        settingProvider.get(),
        urlStatsProvider.get(),
        schedulerProvider.get(),
        otherSchedulerProvider.get());
  }

  /**
   * Static helper that forwards all nine providers unchanged to the constructor, in the same
   * positional order. Callers must keep the two GroupMembership providers and the two scheduler
   * providers in this order, because the types cannot catch a swap.
   */
  public static SafeBrowsingTileModelFactory create(
      Provider<SafeBrowsingTileDependencies> dependenciesProvider,
      Provider<SafeBrowsingTileRenderer> rendererProvider,
      Provider<GroupMembership> membershipProvider,
      Provider<VpnStateSource> vpnStateSourceProvider,
      Provider<GroupMembership> otherMembershipProvider,
      Provider<SettingProvider> settingProvider,
      Provider<UrlStatsProvider> urlStatsProvider,
      Provider<rx.Scheduler> schedulerProvider,
      Provider<rx.Scheduler> otherSchedulerProvider) {
    return new SafeBrowsingTileModelFactory(
        dependenciesProvider,
        rendererProvider,
        membershipProvider,
        vpnStateSourceProvider,
        otherMembershipProvider,
        settingProvider,
        urlStatsProvider,
        schedulerProvider,
        otherSchedulerProvider);
  }
}
