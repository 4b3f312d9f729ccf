/*
 * Dagger factory for the ProtectionStatus binding. get takes a checker from its provider on each
 * call and routes it through provideProtectionStatus.
 */
package com.peltara.plugin.partnercommons.provider;

import com.peltara.plugin.partnercommons.ProtectionStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the checker under the ProtectionStatus interface.
 */
public final class ProtectionStatusFactory implements Factory<ProtectionStatus> {
  private final ProvisioningStateAnnouncementType module;

  private final Provider<ProtectionStatusChecker> checkerProvider;

  public ProtectionStatusFactory(ProvisioningStateAnnouncementType module,
      Provider<ProtectionStatusChecker> checkerProvider) {
    this.module = module;
    this.checkerProvider = checkerProvider;
  }

  @Override
  public ProtectionStatus get() {
    return provideProtectionStatus(module, checkerProvider.get());
  }

  public static ProtectionStatusFactory create(ProvisioningStateAnnouncementType module,
      Provider<ProtectionStatusChecker> checkerProvider) {
    return new ProtectionStatusFactory(module, checkerProvider);
  }

  /**
   * The module method is called with the checker, then the checker is null-checked and returned.
   * The object callers receive is the checker itself, not anything produced by the module call. A
   * null checker throws NullPointerException with the message below.
   */
  public static ProtectionStatus provideProtectionStatus(ProvisioningStateAnnouncementType module,
      ProtectionStatusChecker checker) {
    module.provideProtectionStatus(checker);
    Preconditions.checkNotNull(checker, "Cannot return null from a non-@Nullable @Provides method");
    return checker;
  }
}
