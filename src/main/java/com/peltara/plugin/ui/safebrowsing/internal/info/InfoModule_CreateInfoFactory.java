package com.peltara.plugin.ui.safebrowsing.internal.info;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the information screen's content through the module, anew on every get(); the context
 * and the recommendation string id are taken from their providers on each call.
 */
public final class InfoModule_CreateInfoFactory implements Factory<SafeBrowsingInfoContent> {
    private final InfoModule module;
    private final Provider<Context> contextProvider;
    private final Provider<Integer> recommendationStringIdProvider;

    public InfoModule_CreateInfoFactory(InfoModule module, Provider<Context> contextProvider,
                                        Provider<Integer> recommendationStringIdProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.recommendationStringIdProvider = recommendationStringIdProvider;
    }

    public static InfoModule_CreateInfoFactory create(InfoModule module, Provider<Context> contextProvider,
                                                      Provider<Integer> recommendationStringIdProvider) {
        return new InfoModule_CreateInfoFactory(module, contextProvider, recommendationStringIdProvider);
    }

    /**
     * Throws a NullPointerException when the module returns null, because the provides method is
     * not marked nullable.
     */
    public static SafeBrowsingInfoContent createInfo(InfoModule module, Context context, int recommendationStringId) {
        return Preconditions.checkNotNull(module.createInfo(context, recommendationStringId),
                                          "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SafeBrowsingInfoContent get() {
        return createInfo(this.module, contextProvider.get(), recommendationStringIdProvider.get());
    }
}
