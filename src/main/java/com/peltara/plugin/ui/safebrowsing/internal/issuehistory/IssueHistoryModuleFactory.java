/*
 * Supplies IssueStrings by delegating to IssueHistoryModule.provideIssueStrings with a Context
 * taken from the provider on each get. Nothing is cached, so each request builds a new instance.
 */
package com.peltara.plugin.ui.safebrowsing.internal.issuehistory;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IssueHistoryModuleFactory implements Factory<IssueStrings> {
  private final IssueHistoryModule module;

  private final Provider<Context> contextProvider;

  public IssueHistoryModuleFactory(IssueHistoryModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IssueStrings get() {
    return proxyProvideIssueStrings(module, contextProvider.get());
  }

  public static IssueHistoryModuleFactory create(IssueHistoryModule module, Provider<Context> contextProvider) {
    return new IssueHistoryModuleFactory(module, contextProvider);
  }

  /** Proxies {@link IssueHistoryModule#provideIssueStrings(Context)}. */
  public static IssueStrings proxyProvideIssueStrings(IssueHistoryModule instance, Context context) {
    // A null result from the module becomes a NullPointerException carrying this message instead
    // of being passed on.
    return Preconditions.checkNotNull(instance.provideIssueStrings(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
