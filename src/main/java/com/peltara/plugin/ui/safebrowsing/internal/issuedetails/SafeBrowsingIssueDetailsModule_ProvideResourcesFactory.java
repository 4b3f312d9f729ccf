package com.peltara.plugin.ui.safebrowsing.internal.issuedetails;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SafeBrowsingIssueDetailsModule_ProvideResourcesFactory implements Factory<SafeBrowsingIssueDetailsResources> {
  private final SafeBrowsingIssueDetailsModule module;

  public SafeBrowsingIssueDetailsModule_ProvideResourcesFactory(SafeBrowsingIssueDetailsModule module) {
    this.module = module;
  }

  @Override
  public SafeBrowsingIssueDetailsResources get() {
    return proxyProvideResources(module);
  }

  public static SafeBrowsingIssueDetailsModule_ProvideResourcesFactory create(SafeBrowsingIssueDetailsModule module) {
    return new SafeBrowsingIssueDetailsModule_ProvideResourcesFactory(module);
  }

  public static SafeBrowsingIssueDetailsResources proxyProvideResources(SafeBrowsingIssueDetailsModule instance) {
    return Preconditions.checkNotNull(instance.provideResources(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
