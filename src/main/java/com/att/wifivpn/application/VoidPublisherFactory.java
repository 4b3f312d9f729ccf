package com.att.wifivpn.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import k.f_2;

/**
 * Supplies f_2<Void> from provideNullVoidObservable(). Every get() calls the module again.
 */
public final class VoidPublisherFactory implements Factory<f_2<Void>> {
  private final AppModule module;

  public VoidPublisherFactory(AppModule appModule) {
    module = appModule;
  }

  public static VoidPublisherFactory create(AppModule appModule) {
    return new VoidPublisherFactory(appModule);
  }

  /**
   * The raw cast is unchecked. A null result throws NullPointerException.
   */
  public static f_2<Void> provideVoidPublisher(AppModule appModule) {
    return (f_2) Preconditions.checkNotNull(appModule.provideNullVoidObservable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public f_2<Void> get() {
    return provideVoidPublisher(module);
  }
}
