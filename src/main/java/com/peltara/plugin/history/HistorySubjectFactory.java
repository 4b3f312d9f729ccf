/*
 * Dagger factory that exposes the PublishSubject from HistoryModule through Factory.get().
 */
package com.peltara.plugin.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.subjects.PublishSubject;

public final class HistorySubjectFactory implements Factory<PublishSubject<ProvisioningStateAnnouncementType>> {
  private final HistoryModule module;

  public HistorySubjectFactory(HistoryModule module) {
    this.module = module;
  }

  public static HistorySubjectFactory create(HistoryModule module) {
    return new HistorySubjectFactory(module);
  }

  public static PublishSubject<ProvisioningStateAnnouncementType> provideHistorySubject(HistoryModule module) {
    // Throws NullPointerException with this message if the module returns null; with HistoryModule
    // as shown, each call yields a new subject, so subscribers share one only if the caller keeps
    // it.
    return Preconditions.checkNotNull(module.provideHistorySubject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PublishSubject<ProvisioningStateAnnouncementType> get() {
    return provideHistorySubject(module);
  }
}
