/*
 * Supplies the set of PackageEventSource from AppModule.provideEmptyBroadcastActions. The factory
 * stores only the module, and get() delegates to the static method.
 */
package com.att.wifivpn.application;

import com.peltara.plugin.lmscommons.broadcasts.PackageEventSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class ProvideEmptyBroadcastActionsFactory implements Factory<Set<PackageEventSource>> {
  private final AppModule component;

  public ProvideEmptyBroadcastActionsFactory(AppModule component) {
    this.component = component;
  }

  public static ProvideEmptyBroadcastActionsFactory create(AppModule component) {
    return new ProvideEmptyBroadcastActionsFactory(component);
  }

  /**
   * An empty set of PackageEventSource passes; only null throws NullPointerException. The module's
   * set is returned without being copied here.
   */
  public static Set<PackageEventSource> provideEmptyBroadcastActions(AppModule component) {
    Set<PackageEventSource> instance = component.provideEmptyBroadcastActions();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  @Override
  public Set<PackageEventSource> get() {
    // Each get() calls the module again, so whether callers share one set or each get their own
    // depends only on what provideEmptyBroadcastActions returns.
    return provideEmptyBroadcastActions(component);
  }
}
