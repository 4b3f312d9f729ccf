package com.peltara.commonclient.lifecycle.application.internal;

import com.peltara.component.lifecycle.application.ApplicationLifecycleEvent;
import dagger.internal.Factory;

public final class ApplicationLifecycleFactory implements Factory<ApplicationLifecycleImpl> {
    private final javax.inject.Provider<rx.subjects.BehaviorSubject<ApplicationLifecycleEvent>> provider;

    public ApplicationLifecycleFactory(javax.inject.Provider<rx.subjects.BehaviorSubject<ApplicationLifecycleEvent>> provider) {
        this.provider = provider;
    }

    public static ApplicationLifecycleFactory create(javax.inject.Provider<rx.subjects.BehaviorSubject<ApplicationLifecycleEvent>> provider) {
        return new ApplicationLifecycleFactory(provider);
    }

    @Override
    public ApplicationLifecycleImpl get() {
        // Each get() builds a new ApplicationLifecycleImpl from whatever the provider supplies at
        // that call, so no instance is shared between calls.
        return new ApplicationLifecycleImpl(this.provider.get());
    }
}
