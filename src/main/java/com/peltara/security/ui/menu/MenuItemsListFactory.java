/*
 * Supplies the security settings item list to Dagger. get() resolves the five providers and passes
 * their values to the static provideItems, which forwards them to MenuItemsModule.buildItemList
 * and turns a null result into a NullPointerException carrying the given message. The providers
 * are resolved again on each get(), so every call builds a new unmodifiable list.
 */
package com.peltara.security.ui.menu;

import com.peltara.app.membership.GroupMembership;
import com.peltara.y0.e0.n.u.security.SettingsItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.List;

public final class MenuItemsListFactory implements Factory<List<SettingsItem>> {
  private final MenuItemsModule module;

  private final Provider<SettingsItem> safeBrowsingItemProvider;

  private final Provider<SettingsItem> anomalyItemProvider;

  private final Provider<SettingsItem> vpnItemProvider;

  private final Provider<GroupMembership> masterSwitchStateProvider;

  private final Provider<SettingsItem> masterSwitchItemProvider;

  public MenuItemsListFactory(MenuItemsModule module,
      Provider<SettingsItem> safeBrowsingItemProvider,
      Provider<SettingsItem> anomalyItemProvider,
      Provider<SettingsItem> vpnItemProvider,
      Provider<GroupMembership> masterSwitchStateProvider,
      Provider<SettingsItem> masterSwitchItemProvider) {
    this.module = module;
    this.safeBrowsingItemProvider = safeBrowsingItemProvider;
    this.anomalyItemProvider = anomalyItemProvider;
    this.vpnItemProvider = vpnItemProvider;
    this.masterSwitchStateProvider = masterSwitchStateProvider;
    this.masterSwitchItemProvider = masterSwitchItemProvider;
  }

  @Override
  public List<SettingsItem> get() {
    // All five providers are resolved before buildItemList runs. The master-switch item is
    // therefore built even when the membership is not a member, and the item is then left out of
    // the list.
    return provideItems(module, safeBrowsingItemProvider.get(), anomalyItemProvider.get(), vpnItemProvider.get(), masterSwitchStateProvider.get(), masterSwitchItemProvider.get());
  }

  public static MenuItemsListFactory create(MenuItemsModule module,
      Provider<SettingsItem> safeBrowsingItemProvider,
      Provider<SettingsItem> anomalyItemProvider,
      Provider<SettingsItem> vpnItemProvider,
      Provider<GroupMembership> masterSwitchStateProvider,
      Provider<SettingsItem> masterSwitchItemProvider) {
    return new MenuItemsListFactory(module, safeBrowsingItemProvider, anomalyItemProvider, vpnItemProvider, masterSwitchStateProvider, masterSwitchItemProvider);
  }

  public static List<SettingsItem> provideItems(MenuItemsModule instance,
      SettingsItem safeBrowsing, SettingsItem anomaly, SettingsItem vpn,
      GroupMembership masterSwitchState, SettingsItem masterSwitch) {
    // Arguments go to buildItemList by position: the safeBrowsing value fills its first item
    // parameter and anomaly fills its second. The finished list therefore reads safe browsing,
    // anomaly, VPN, then the master switch when present.
    return Preconditions.checkNotNull(instance.buildItemList(safeBrowsing, anomaly, vpn, masterSwitchState, masterSwitch), "Cannot return null from a non-@Nullable @Provides method");
  }
}
