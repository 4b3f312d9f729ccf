/*
 * Supplies a CountSource by calling AppModule.provideUnsetTimestamp on every get(), keeping no
 * instance itself and throwing NullPointerException when the module returns null.
 */
package com.att.wifivpn.application;

import com.peltara.count.CountSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideUnsetTimestampFactory implements Factory<CountSource> {
  private final AppModule module;

  public ProvideUnsetTimestampFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CountSource get() {
    return provideDeviceState(module);
  }

  public static ProvideUnsetTimestampFactory create(AppModule module) {
    return new ProvideUnsetTimestampFactory(module);
  }

  /**
   * Static form of get(); the module is its only input.
   */
  public static CountSource provideDeviceState(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideUnsetTimestamp(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
