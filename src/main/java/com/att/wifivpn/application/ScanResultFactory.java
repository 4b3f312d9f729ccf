/*
 * Supplies an AccessTokenSource by passing the injected SnapAccessTokenRetriever to
 * AppModule.provideTelemetryEvents and returning that same retriever under the AccessTokenSource
 * type. The retriever is taken from its provider on each get(), so this factory holds no instance.
 */
package com.att.wifivpn.application;

import com.peltara.net.auth.AccessTokenSource;
import com.peltara.snap.retrieval.SnapAccessTokenRetriever;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanResultFactory implements Factory<AccessTokenSource> {
  private final AppModule module;

  /**
   * Resolved only inside get(), never at construction.
   */
  private final Provider<SnapAccessTokenRetriever> sourceProvider;

  public ScanResultFactory(AppModule module,
      Provider<SnapAccessTokenRetriever> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public AccessTokenSource get() {
    return provideTelemetryEventSource(module, sourceProvider.get());
  }

  public static ScanResultFactory create(AppModule module,
      Provider<SnapAccessTokenRetriever> sourceProvider) {
    return new ScanResultFactory(module, sourceProvider);
  }

  /**
   * A retriever that does not implement AccessTokenSource fails the cast with ClassCastException
   * before the null check is reached.
   */
  public static AccessTokenSource provideTelemetryEventSource(AppModule instance,
      SnapAccessTokenRetriever source) {
    // The module binds the source itself as the result.
    instance.provideTelemetryEvents(source);
    // The module call's result is not used. A null source fails the null check.
    return Preconditions.checkNotNull((AccessTokenSource) source, "Cannot return null from a non-@Nullable @Provides method");
  }
}
