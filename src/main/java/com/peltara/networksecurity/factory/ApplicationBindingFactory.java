/*
 * Supplies a ProbingController by handing the Application from applicationProvider to the module's
 * provideNetworkFeature and rejecting a null result. Nothing is cached here: each get call
 * resolves the Application again and asks the module anew.
 */
package com.peltara.networksecurity.factory;

import android.app.Application;

import com.peltara.probing.ProbingController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationBindingFactory implements Factory<ProbingController> {
    private final NetworkSecurityModule module;
    private final Provider<Application>applicationProvider;

    public ApplicationBindingFactory(
            NetworkSecurityModule module,
            Provider<Application> applicationProvider) {

        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static ApplicationBindingFactory create(NetworkSecurityModule module,
            Provider<Application> application) {

        return new ApplicationBindingFactory(module, application);
    }

    /**
     * Static so generated code can call the module without a factory instance; a null from
     * provideNetworkFeature makes Preconditions.checkNotNull throw NullPointerException with the
     * given message.
     */
    public static ProbingController provideCommonComponent(NetworkSecurityModule instance,
            Application application) {
        ProbingController listener = instance.provideNetworkFeature(application);
                return Preconditions.checkNotNull(listener, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ProbingController get() {
        return provideCommonComponent(module, applicationProvider.get());
    }
}
