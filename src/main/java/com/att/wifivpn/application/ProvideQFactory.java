package com.att.wifivpn.application;

import com.peltara.streaming.StreamingModeConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideQFactory implements Factory<StreamingModeConfig> {
  private final AppModule component;

  public ProvideQFactory(AppModule component) {
    this.component = component;
  }

  public static ProvideQFactory create(AppModule component) {
    return new ProvideQFactory(component);
  }

  /**
   * Each get() asks the module for a StreamingModeConfig again. A null config throws
   * NullPointerException instead of being injected.
   */
  public static StreamingModeConfig provideQ(AppModule component) {
    StreamingModeConfig instance = component.provideStreamingModeConfig();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  @Override
  public StreamingModeConfig get() {
    return provideQ(component);
  }
}
