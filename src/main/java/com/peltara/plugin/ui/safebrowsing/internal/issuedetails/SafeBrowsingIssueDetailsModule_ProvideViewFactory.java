package com.peltara.plugin.ui.safebrowsing.internal.issuedetails;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SafeBrowsingIssueDetailsModule_ProvideViewFactory implements Factory<SafeBrowsingIssueDetailsView> {
  private final SafeBrowsingIssueDetailsModule module;

  public SafeBrowsingIssueDetailsModule_ProvideViewFactory(SafeBrowsingIssueDetailsModule module) {
    this.module = module;
  }

  @Override
  public SafeBrowsingIssueDetailsView get() {
    return proxyProvideView(module);
  }

  public static SafeBrowsingIssueDetailsModule_ProvideViewFactory create(SafeBrowsingIssueDetailsModule module) {
    return new SafeBrowsingIssueDetailsModule_ProvideViewFactory(module);
  }

  public static SafeBrowsingIssueDetailsView proxyProvideView(SafeBrowsingIssueDetailsModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
