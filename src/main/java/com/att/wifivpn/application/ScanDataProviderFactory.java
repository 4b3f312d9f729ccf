/*
 * Supplies an AccessTokenSource for Dagger. Each get() takes a SnapAccessTokenRetriever from the
 * injected Provider, hands it to AppModule.provideTelemetryEvents, then returns that same
 * retriever as the AccessTokenSource.
 */
package com.att.wifivpn.application;

import com.peltara.net.auth.AccessTokenSource;
import com.peltara.snap.retrieval.SnapAccessTokenRetriever;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanDataProviderFactory implements Factory<AccessTokenSource> {
  private final AppModule module;

  private final Provider<SnapAccessTokenRetriever> dataProvider;

  public ScanDataProviderFactory(AppModule module, Provider<SnapAccessTokenRetriever> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public AccessTokenSource get() {
    return provideScanData(module, dataProvider.get());
  }

  public static ScanDataProviderFactory create(AppModule module, Provider<SnapAccessTokenRetriever> dataProvider) {
    return new ScanDataProviderFactory(module, dataProvider);
  }

  public static AccessTokenSource provideScanData(AppModule instance, SnapAccessTokenRetriever dataProvider) {
    // The module call's result is not used; the retriever itself is returned.
    instance.provideTelemetryEvents(dataProvider);
    // checkNotNull runs after the module call, so a null retriever reaches provideTelemetryEvents
    // before the NullPointerException is thrown. The cast then throws ClassCastException if the
    // retriever is not also an AccessTokenSource.
    return (AccessTokenSource) Preconditions.checkNotNull(
        dataProvider, "Cannot return null from a non-@Nullable @Provides method");
  }
}
