/*
 * Supplies a PublishSubject<Boolean> from ProvisioningModule.getSnapFlagObservable. That method
 * creates a new subject on each call, so two get() calls never share one.
 */
package com.peltara.provisioning.di;

import rx.subjects.PublishSubject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SnapFlagFactory implements Factory<PublishSubject<Boolean>> {
  private final ProvisioningModule module;

  public SnapFlagFactory(ProvisioningModule module) {
    this.module = module;
  }

  @Override public PublishSubject<Boolean> get() {
    return getSnapFlagObservable(module);
  }

  public static SnapFlagFactory create(ProvisioningModule module) {
    return new SnapFlagFactory(module);
  }

  /**
   * Throws NullPointerException with this message if the module returns null.
   */
  public static PublishSubject<Boolean> getSnapFlagObservable(ProvisioningModule module) {
    return Preconditions.checkNotNull(module.getSnapFlagObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
