package com.att.wifivpn.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class ProvideD0SetFactory implements Factory<Set<com.peltara.plugin.lmscommons.broadcasts.SimEventSource>> {
  private final AppModule component;

  public ProvideD0SetFactory(AppModule component) {
    this.component = component;
  }

  public static ProvideD0SetFactory create(AppModule component) {
    return new ProvideD0SetFactory(component);
  }

  /**
   * An empty set passes the check; only a null set throws NullPointerException. The returned Set
   * is the module's own object, not a copy made here.
   */
  public static Set<com.peltara.plugin.lmscommons.broadcasts.SimEventSource> provideD0Set(AppModule component) {
    Set<com.peltara.plugin.lmscommons.broadcasts.SimEventSource> instance = component.provideEmptyBroadcastReceivers();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  @Override
  public Set<com.peltara.plugin.lmscommons.broadcasts.SimEventSource> get() {
    return provideD0Set(component);
  }
}
