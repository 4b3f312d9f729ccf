/*
 * Dagger factory for the forced-update dialog title string. Each get() resolves the Application
 * from applicationProvider. The static provideDialogTitle then reads the title through
 * ForcedUpdateModule and throws NullPointerException with a fixed message if that returns null.
 */
package com.peltara.plugin.ui.forcedupdate;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ForcedUpdateModule_ProvideDialogTitleFactory implements Factory<String> {

    private final ForcedUpdateModule module;

    private final Provider<Application> applicationProvider;

    public ForcedUpdateModule_ProvideDialogTitleFactory(ForcedUpdateModule module,
                                                        Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static ForcedUpdateModule_ProvideDialogTitleFactory create(ForcedUpdateModule module,
                                                                      Provider<Application> applicationProvider) {
        return new ForcedUpdateModule_ProvideDialogTitleFactory(module, applicationProvider);
    }

    /**
     * Callable without a factory instance. No value is cached, so the resource is read on every
     * call.
     */
    public static String provideDialogTitle(ForcedUpdateModule instance, Application application) {
        return Preconditions.checkNotNull(instance.provideDialogTitle(application), "Cannot return null from a " +
                "non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        return provideDialogTitle(module, applicationProvider.get());
    }
}
