/*
 * Dagger factory for the forced-update dialog message string. On every call, get() asks
 * applicationProvider for the Application and hands it, with the stored module, to the static
 * provideDialogMessage. That method reads the string through ForcedUpdateModule and rejects a null
 * result.
 */
package com.peltara.plugin.ui.forcedupdate;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ForcedUpdateModule_ProvideDialogMessageFactory implements Factory<String> {

    private final ForcedUpdateModule module;

    private final Provider<Application> applicationProvider;

    public ForcedUpdateModule_ProvideDialogMessageFactory(ForcedUpdateModule module,
                                                          Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static ForcedUpdateModule_ProvideDialogMessageFactory create(ForcedUpdateModule module,
                                                                        Provider<Application>
                                                                                applicationProvider) {
        return new ForcedUpdateModule_ProvideDialogMessageFactory(module, applicationProvider);
    }

    /**
     * Usable without a factory instance. A null from the module becomes a NullPointerException
     * carrying the message below, instead of a null injected value.
     */
    public static String provideDialogMessage(ForcedUpdateModule instance,
                                              Application application) {
        return Preconditions.checkNotNull(instance.provideDialogMessage(application), "Cannot return null from a" +
                " non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        // Nothing is cached, so each call reads the resource again.
        return provideDialogMessage(module, applicationProvider.get());
    }
}
