package com.peltara.plugin.security.internal;

import com.peltara.events3.ThreatEvent;

import d.c.Factory;
import d.c.Preconditions;

import k.w.b_2;

public final class SecuritySubjectFactory implements Factory<b_2<ThreatEvent>> {
  private final ScanModule module;

  public SecuritySubjectFactory(ScanModule module) {
    this.module = module;
  }

  @Override
  public b_2<ThreatEvent> get() {
    return provideSubject(module);
  }

  public static SecuritySubjectFactory create(ScanModule module) {
    return new SecuritySubjectFactory(module);
  }

  /**
   * No dependencies: the module creates the instance itself, and a null result throws
   * NullPointerException with this message.
   */
  public static b_2<ThreatEvent> provideSubject(ScanModule module) {
    b_2<ThreatEvent> provided = module.provideStatusSubject();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
