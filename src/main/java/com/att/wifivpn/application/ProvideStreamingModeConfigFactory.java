/*
 * Binds a SyncModeProvider from AppModule.provideStreamingModeConfig. The factory stores only the
 * module, and get() goes through the static null-checked method.
 */
package com.att.wifivpn.application;

import com.peltara.rootdetection.SyncModeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideStreamingModeConfigFactory implements Factory<SyncModeProvider> {
  private final AppModule component;

  public ProvideStreamingModeConfigFactory(AppModule component) {
    this.component = component;
  }

  public static ProvideStreamingModeConfigFactory create(AppModule component) {
    return new ProvideStreamingModeConfigFactory(component);
  }

  /**
   * Each get() asks the module for a SyncModeProvider again. A null config throws
   * NullPointerException instead of being injected.
   */
  public static SyncModeProvider provideStreamingModeConfig(AppModule component) {
    SyncModeProvider instance = component.provideStreamingModeConfig();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  @Override
  public SyncModeProvider get() {
    // With no cache here, callers share one SyncModeProvider only if the module returns the same
    // object each time.
    return provideStreamingModeConfig(component);
  }
}
