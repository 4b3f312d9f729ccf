/*
 * Dagger factory with no providers that asks the module for the ThreatEvent PublishSubject on each
 * get call. Whether repeated calls share one subject depends on the module method. A null from
 * that method throws NullPointerException with the message in provideSubject.
 */
package com.peltara.plugin.security.internal;

import com.peltara.events3.ThreatEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.subjects.PublishSubject;

public final class SecuritySubjectFactory implements Factory<PublishSubject<ThreatEvent>> {
  private final ScanModule module;

  public SecuritySubjectFactory(ScanModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<ThreatEvent> get() {
    return provideSubject(module);
  }

  public static SecuritySubjectFactory create(ScanModule module) {
    return new SecuritySubjectFactory(module);
  }

  public static PublishSubject<ThreatEvent> provideSubject(ScanModule module) {
    PublishSubject<ThreatEvent> provided = module.provideStatusSubject();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
