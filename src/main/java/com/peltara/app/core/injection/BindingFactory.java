/*
 * Dagger factory that exposes a ServiceStopper as an ApplicationOnCreateListener by passing it
 * through ServiceModule.adaptBinding. Each get() pulls the stopper from its provider, so instance
 * sharing follows that provider's scope.
 */
package com.peltara.app.core.injection;

import com.peltara.lifecycle.ServiceStopper;
import com.peltara.component.ApplicationOnCreateListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BindingFactory implements Factory<ApplicationOnCreateListener> {
    private final ServiceModule module;
    private final Provider<ServiceStopper> bindingProvider;

    public BindingFactory(ServiceModule module, Provider<ServiceStopper> bindingProvider) {
        this.module = module;
        this.bindingProvider = bindingProvider;
    }

    @Override
    public ApplicationOnCreateListener get() {
        return provideBinding(module, bindingProvider.get());
    }

    public static BindingFactory create(ServiceModule module, Provider<ServiceStopper> bindingProvider) {
        return new BindingFactory(module, bindingProvider);
    }

    public static ApplicationOnCreateListener provideBinding(ServiceModule instance, ServiceStopper binding) {
        // adaptBinding returns its argument unchanged, so this throws a NullPointerException with
        // the message only if the provider supplied null.
        return Preconditions.checkNotNull(instance.adaptBinding(binding), "Cannot return null from a non-@Nullable @Provides method");
    }
}
