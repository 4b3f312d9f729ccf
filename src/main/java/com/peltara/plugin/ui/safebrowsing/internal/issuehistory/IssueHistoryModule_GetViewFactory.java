package com.peltara.plugin.ui.safebrowsing.internal.issuehistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module for the issue history view it was made
 * with; nothing is cached here.
 */
public final class IssueHistoryModule_GetViewFactory implements Factory<IssueHistoryView> {
    private final IssueHistoryModule module;

    public IssueHistoryModule_GetViewFactory(IssueHistoryModule module) {
        this.module = module;
    }

    public static IssueHistoryModule_GetViewFactory create(IssueHistoryModule module) {
        return new IssueHistoryModule_GetViewFactory(module);
    }

    /**
     * Throws a NullPointerException when the module returns null, because the provides method is
     * not marked nullable.
     */
    public static IssueHistoryView getView(IssueHistoryModule module) {
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IssueHistoryView get() {
        return getView(this.module);
    }
}
