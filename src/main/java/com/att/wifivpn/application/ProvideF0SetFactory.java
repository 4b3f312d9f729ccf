package com.att.wifivpn.application;

import com.peltara.plugin.lmscommons.broadcasts.BroadcastAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class ProvideF0SetFactory implements Factory<Set<BroadcastAction>> {
  private final AppModule component;

  public ProvideF0SetFactory(AppModule component) {
    this.component = component;
  }

  public static ProvideF0SetFactory create(AppModule component) {
    return new ProvideF0SetFactory(component);
  }

  /**
   * An empty set of BroadcastAction passes; only null throws NullPointerException. The module's
   * set is returned without being copied here.
   */
  public static Set<BroadcastAction> provideF0Set(AppModule component) {
    Set<BroadcastAction> instance = component.provideEmptyBroadcastActions();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  @Override
  public Set<BroadcastAction> get() {
    return provideF0Set(component);
  }
}
