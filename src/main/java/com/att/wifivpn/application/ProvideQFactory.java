package com.att.wifivpn.application;

import com.peltara.rootdetection.SyncModeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideQFactory implements Factory<SyncModeProvider> {
  private final AppModule component;

  public ProvideQFactory(AppModule component) {
    this.component = component;
  }

  public static ProvideQFactory create(AppModule component) {
    return new ProvideQFactory(component);
  }

  /**
   * Each get() asks the module for a SyncModeProvider again. A null config throws
   * NullPointerException instead of being injected.
   */
  public static SyncModeProvider provideQ(AppModule component) {
    SyncModeProvider instance = component.provideStreamingModeConfig();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  @Override
  public SyncModeProvider get() {
    return provideQ(component);
  }
}
