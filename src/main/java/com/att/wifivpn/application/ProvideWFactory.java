package com.att.wifivpn.application;

import com.peltara.core.product.ProductNameSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideWFactory implements Factory<ProductNameSource> {
  private final AppModule component;

  public ProvideWFactory(AppModule component) {
    this.component = component;
  }

  public static ProvideWFactory create(AppModule component) {
    return new ProvideWFactory(component);
  }

  /**
   * Used both by get() and directly by generated code. A null ProductNameSource from the module
   * aborts injection with NullPointerException.
   */
  public static ProductNameSource provideW(AppModule component) {
    ProductNameSource instance = component.provideProductName();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  @Override
  public ProductNameSource get() {
    return provideW(component);
  }
}
