package com.att.wifivpn.application;

import com.peltara.core.product.ProductNameSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideProductNameFactory implements Factory<ProductNameSource> {
  private final AppModule component;

  public ProvideProductNameFactory(AppModule component) {
    this.component = component;
  }

  public static ProvideProductNameFactory create(AppModule component) {
    return new ProvideProductNameFactory(component);
  }

  /**
   * Used both by get() and directly by generated code. A null ProductNameSource from the module
   * aborts injection with NullPointerException.
   */
  public static ProductNameSource provideProductName(AppModule component) {
    ProductNameSource instance = component.provideProductName();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  @Override
  public ProductNameSource get() {
    return provideProductName(component);
  }
}
