package com.att.wifivpn.application;

import com.peltara.security.product.ProductCodeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideWFactory implements Factory<ProductCodeProvider> {
  private final AppModule component;

  public ProvideWFactory(AppModule component) {
    this.component = component;
  }

  public static ProvideWFactory create(AppModule component) {
    return new ProvideWFactory(component);
  }

  /**
   * Used both by get() and directly by generated code. A null ProductCodeProvider from the module
   * aborts injection with NullPointerException.
   */
  public static ProductCodeProvider provideW(AppModule component) {
    ProductCodeProvider instance = component.provideProductCodeProvider();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  @Override
  public ProductCodeProvider get() {
    return provideW(component);
  }
}
