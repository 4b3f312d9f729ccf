/*
 * Dagger factory producing the Startable that launches ForcedUpdateActivity. get() fetches the
 * Application from its provider and passes it, with the module, to provideStartActivity. That
 * method builds the Startable and fails with NullPointerException if the module returns null.
 */
package com.peltara.plugin.ui.forcedupdate;

import android.app.Application;
import com.peltara.plugin.ui.common.lifecycle.Startable;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ForcedUpdateModule_ProvideStartActivityFactory implements Factory<Startable> {

    private final ForcedUpdateModule module;

    private final Provider<Application> applicationProvider;

    public ForcedUpdateModule_ProvideStartActivityFactory(ForcedUpdateModule module,
                                                          Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static ForcedUpdateModule_ProvideStartActivityFactory create(ForcedUpdateModule module,
                                                                        Provider<Application>
                                                                                applicationProvider) {
        return new ForcedUpdateModule_ProvideStartActivityFactory(module, applicationProvider);
    }

    /**
     * Building the Startable launches nothing. The activity starts only when the returned object's
     * method is invoked, using the Application captured here.
     */
    public static Startable provideStartActivity(ForcedUpdateModule instance,
                                                 Application application) {
        return Preconditions.checkNotNull(instance.provideStartActivity(application), "Cannot return " +
                "null from a non-@Nullable @Provides method");
    }

    @Override
    public Startable get() {
        return provideStartActivity(module, applicationProvider.get());
    }
}
