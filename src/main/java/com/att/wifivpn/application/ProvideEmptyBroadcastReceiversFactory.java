/*
 * Supplies a set of SimEventSource from AppModule.provideEmptyBroadcastReceivers. The factory
 * stores only the module, and get() delegates to the static method.
 */
package com.att.wifivpn.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class ProvideEmptyBroadcastReceiversFactory implements Factory<Set<com.peltara.plugin.lmscommons.broadcasts.SimEventSource>> {
  private final AppModule component;

  public ProvideEmptyBroadcastReceiversFactory(AppModule component) {
    this.component = component;
  }

  public static ProvideEmptyBroadcastReceiversFactory create(AppModule component) {
    return new ProvideEmptyBroadcastReceiversFactory(component);
  }

  public static Set<com.peltara.plugin.lmscommons.broadcasts.SimEventSource> provideEmptyBroadcastReceivers(AppModule component) {
    Set<com.peltara.plugin.lmscommons.broadcasts.SimEventSource> instance = component.provideEmptyBroadcastReceivers();
    // An empty set passes; only a null set throws NullPointerException. The set is returned as
    // received.
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  @Override
  public Set<com.peltara.plugin.lmscommons.broadcasts.SimEventSource> get() {
    return provideEmptyBroadcastReceivers(component);
  }
}
