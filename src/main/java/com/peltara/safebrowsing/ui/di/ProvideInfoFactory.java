/*
 * Supplies a GroupMembership on demand. It pulls an AccountSettingsProvider from its provider,
 * hands it to the page module's providePageInfo, and rejects a null result.
 */
package com.peltara.safebrowsing.ui.di;

import com.peltara.app.membership.GroupMembership;
import com.peltara.account.features.AccountSettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideInfoFactory implements Factory<GroupMembership> {
  private final SafeBrowsingPageModule module;

  private final Provider<AccountSettingsProvider> dependencyProvider;

  public ProvideInfoFactory(SafeBrowsingPageModule module, Provider<AccountSettingsProvider> dependencyProvider) {this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public GroupMembership get() {
    // The dependency is fetched again on every get() and the module method runs each time, so this
    // factory caches no result.
    return provideInfo(module, dependencyProvider.get());
  }

  public static ProvideInfoFactory create(SafeBrowsingPageModule module, Provider<AccountSettingsProvider> dependencyProvider) {
    return new ProvideInfoFactory(module, dependencyProvider);
  }

  public static GroupMembership provideInfo(SafeBrowsingPageModule instance, AccountSettingsProvider dependency) {
    GroupMembership proxyResult = instance.providePageInfo(dependency);
    // A null from the module fails here with this message instead of reaching consumers.
    return Preconditions.checkNotNull(proxyResult, "Cannot return null from a non-@Nullable @Provides method");
  }
}
