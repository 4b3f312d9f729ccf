/*
 * Supplies a PublishSubject<Boolean> from ProvisioningModule.getSecondaryFlagObservable. That
 * method calls PublishSubject.create() each time, so every get() returns a distinct subject.
 */
package com.peltara.provisioning.di;

import rx.subjects.PublishSubject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecondaryFlagFactory implements Factory<PublishSubject<Boolean>> {
  private final ProvisioningModule module;

  public SecondaryFlagFactory(ProvisioningModule module) {
    this.module = module;
  }

  @Override public PublishSubject<Boolean> get() {
    return getSecondaryFlagObservable(module);
  }

  public static SecondaryFlagFactory create(ProvisioningModule module) {
    return new SecondaryFlagFactory(module);
  }

  /**
   * A null from the module would throw NullPointerException with this message.
   */
  public static PublishSubject<Boolean> getSecondaryFlagObservable(ProvisioningModule module) {
    return Preconditions.checkNotNull(module.getSecondaryFlagObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
