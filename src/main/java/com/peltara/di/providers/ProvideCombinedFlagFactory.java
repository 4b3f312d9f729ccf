/*
 * Supplies a GroupMembership whose value is fixed from two inputs at creation: it is a member when
 * ComponentSettings reports secure or PartnerState reports active. get() obtains both from their
 * Providers, settings first and then partner, since Java evaluates arguments left to right, and
 * passes them to ProvidersModule.createCombinedFlag.
 */
package com.peltara.di.providers;

import com.peltara.app.membership.GroupMembership;
import com.peltara.components.ComponentSettings;
import com.peltara.plugin.partnercommons.PartnerState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideCombinedFlagFactory implements Factory<GroupMembership> {
  private final ProvidersModule module;

  private final Provider<ComponentSettings> settingsProvider;

  private final Provider<PartnerState> partnerProvider;

  public ProvideCombinedFlagFactory(ProvidersModule module, Provider<ComponentSettings> settingsProvider,
      Provider<PartnerState> partnerProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.partnerProvider = partnerProvider;
  }

  @Override
  public GroupMembership get() {
    return proxyCombinedFlag(module, settingsProvider.get(), partnerProvider.get());
  }

  public static ProvideCombinedFlagFactory create(ProvidersModule module,
      Provider<ComponentSettings> settingsProvider, Provider<PartnerState> partnerProvider) {
    return new ProvideCombinedFlagFactory(module, settingsProvider, partnerProvider);
  }

  public static GroupMembership proxyCombinedFlag(ProvidersModule instance, ComponentSettings settings, PartnerState partner) {
    // The result is a snapshot: with isSecure false and isActive true the group holds true, and
    // later changes to either source do not alter this instance, because only the computed boolean
    // reaches InvariantGroup; a new get() is needed to re-evaluate.
    return Preconditions.checkNotNull(instance.createCombinedFlag(settings, partner), "Cannot return null from a non-@Nullable @Provides method");
  }
}
