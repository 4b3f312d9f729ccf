/*
 * Supplies the Resettable binding by resolving a NoOpRequestListener and passing it through
 * RestClientModule.provideRequestListener.
 */
package com.peltara.l.restclient;

import com.peltara.restclient.Resettable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RestClientModuleProvideListenerFactory implements Factory<Resettable> {
  private final RestClientModule module;

  private final Provider<NoOpRequestListener> listenerProvider;

  public RestClientModuleProvideListenerFactory(
      RestClientModule module,
      Provider<NoOpRequestListener> listenerProvider) {
    this.module = module;
    this.listenerProvider = listenerProvider;
  }

  public static RestClientModuleProvideListenerFactory create(
      RestClientModule module,
      Provider<NoOpRequestListener> listenerProvider) {
    return new RestClientModuleProvideListenerFactory(module, listenerProvider);
  }

  /**
   * If the module returns null, checkNotNull throws a NullPointerException carrying this message
   * instead of handing null on.
   */
  public static Resettable provideRequestListener(
      RestClientModule module,
      NoOpRequestListener listener) {
    return Preconditions.checkNotNull(
        module.provideRequestListener(listener),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Resolves the listener on each call and returns what the module gives back, which here is the
   * same object.
   */
  @Override
  public Resettable get() {
    return provideRequestListener(module, listenerProvider.get());
  }
}
