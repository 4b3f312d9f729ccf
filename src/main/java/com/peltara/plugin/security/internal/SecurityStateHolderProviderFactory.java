/*
 * Dagger factory that constructs a new SecurityStateHolder on each get call from five providers:
 * preferences, account settings, legacy reader, membership and the flush stream. Each get builds a
 * separate holder with its own subject. Whether the app shares a single holder therefore depends
 * on how this factory is scoped in the graph.
 */
package com.peltara.plugin.security.internal;

import android.content.SharedPreferences;

import com.peltara.app.membership.GroupMembership;
import com.peltara.account.features.AccountSettingsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;

public final class SecurityStateHolderProviderFactory implements Factory<SecurityStateHolder> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AccountSettingsProvider> accountSettingsProvider;

  private final Provider<LegacyConfigReader> legacyConfigReaderProvider;

  private final Provider<GroupMembership> membershipProvider;

  private final Provider<Observable<Void>> flushObservableProvider;

  public SecurityStateHolderProviderFactory(Provider<SharedPreferences> preferencesProvider,
      Provider<AccountSettingsProvider> accountSettingsProvider,
      Provider<LegacyConfigReader> legacyConfigReaderProvider,
      Provider<GroupMembership> membershipProvider,
      Provider<Observable<Void>> flushObservableProvider) {
    this.preferencesProvider = preferencesProvider;
    this.accountSettingsProvider = accountSettingsProvider;
    this.legacyConfigReaderProvider = legacyConfigReaderProvider;
    this.membershipProvider = membershipProvider;
    this.flushObservableProvider = flushObservableProvider;
  }

  @Override
  public SecurityStateHolder get() {
    // Arguments follow the holder constructor order. The Observable<Void> provider supplies the
    // flush stream, whose emissions switch monitoring off once refreshState has subscribed to it.
    return new SecurityStateHolder(preferencesProvider.get(), accountSettingsProvider.get(), legacyConfigReaderProvider.get(), membershipProvider.get(), flushObservableProvider.get());
  }

  /**
   * Static wiring entry; it stores the providers and resolves none of them.
   */
  public static SecurityStateHolderProviderFactory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<AccountSettingsProvider> accountSettingsProvider,
      Provider<LegacyConfigReader> legacyConfigReaderProvider,
      Provider<GroupMembership> membershipProvider,
      Provider<Observable<Void>> flushObservableProvider) {
    return new SecurityStateHolderProviderFactory(preferencesProvider, accountSettingsProvider, legacyConfigReaderProvider, membershipProvider, flushObservableProvider);
  }
}
