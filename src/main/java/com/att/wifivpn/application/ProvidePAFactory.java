package com.att.wifivpn.application;

import com.peltara.network.http.HttpOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidePAFactory implements Factory<HttpOptions> {
  private final AppModule component;

  public ProvidePAFactory(AppModule component) {
    this.component = component;
  }

  public static ProvidePAFactory create(AppModule component) {
    return new ProvidePAFactory(component);
  }

  /**
   * Every get() asks the module for HttpOptions again, and no options are altered here. A null
   * result throws NullPointerException.
   */
  public static HttpOptions provideP(AppModule component) {
    HttpOptions instance = component.provideDefaultHttpOptions();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  @Override
  public HttpOptions get() {
    return provideP(component);
  }
}
