package com.att.wifivpn.application;

import com.peltara.plugin.lmscommons.broadcasts.PackageEventSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class ProvideF0SetFactory implements Factory<Set<PackageEventSource>> {
  private final AppModule component;

  public ProvideF0SetFactory(AppModule component) {
    this.component = component;
  }

  public static ProvideF0SetFactory create(AppModule component) {
    return new ProvideF0SetFactory(component);
  }

  /**
   * An empty set of PackageEventSource passes; only null throws NullPointerException. The module's
   * set is returned without being copied here.
   */
  public static Set<PackageEventSource> provideF0Set(AppModule component) {
    Set<PackageEventSource> instance = component.provideEmptyBroadcastActions();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  @Override
  public Set<PackageEventSource> get() {
    return provideF0Set(component);
  }
}
