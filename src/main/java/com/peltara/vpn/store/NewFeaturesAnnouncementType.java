/*
 * Supplies the BehaviorSubject<VpnStatus> returned by the module's provideStatusSubject. get() and
 * the static provide both call the module on each use and throw NullPointerException on a null
 * subject; whether all consumers share one subject rests on the module or on scoping applied where
 * this factory is used.
 */
package com.peltara.vpn.store;

import com.peltara.vpn.api.VpnStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory supplying the status rx.subjects.BehaviorSubject from
 * ProvisioningStateAnnouncementType.provideStatusSubject().
 */
public final class NewFeaturesAnnouncementType implements Factory<rx.subjects.BehaviorSubject<VpnStatus>> {
  private final ProvisioningStateAnnouncementType module;

  public NewFeaturesAnnouncementType(ProvisioningStateAnnouncementType module) {
    this.module = module;
  }

  @Override
  public rx.subjects.BehaviorSubject<VpnStatus> get() {
    return Preconditions.checkNotNull(
        module.provideStatusSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewFeaturesAnnouncementType create(ProvisioningStateAnnouncementType module) {
    return new NewFeaturesAnnouncementType(module);
  }

  /** Proxies {@link ProvisioningStateAnnouncementType#provideStatusSubject()}. */
  public static rx.subjects.BehaviorSubject<VpnStatus> provide(ProvisioningStateAnnouncementType instance) {
    return Preconditions.checkNotNull(
        instance.provideStatusSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
