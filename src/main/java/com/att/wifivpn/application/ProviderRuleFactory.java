/*
 * Supplies a GroupMembership built by AppModule.provideRootDetectionFlag from a ValueLookup. The
 * lookup is taken from its provider on each get(), and a null result from the module throws
 * NullPointerException.
 */
package com.att.wifivpn.application;

import com.peltara.app.membership.GroupMembership;
import com.peltara.y0.n.providers.ValueLookup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProviderRuleFactory implements Factory<GroupMembership> {
  private final AppModule module;

  /**
   * Resolved only inside get(), so the lookup is not requested when the factory is constructed.
   */
  private final Provider<ValueLookup> sourceProvider;

  public ProviderRuleFactory(AppModule module, Provider<ValueLookup> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public GroupMembership get() {
    return provideProviderRule(module, sourceProvider.get());
  }

  public static ProviderRuleFactory create(AppModule module, Provider<ValueLookup> sourceProvider) {
    return new ProviderRuleFactory(module, sourceProvider);
  }

  /**
   * Static form usable without a factory instance.
   */
  public static GroupMembership provideProviderRule(AppModule instance, ValueLookup source) {
    return Preconditions.checkNotNull(instance.provideRootDetectionFlag(source), "Cannot return null from a non-@Nullable @Provides method");
  }
}
