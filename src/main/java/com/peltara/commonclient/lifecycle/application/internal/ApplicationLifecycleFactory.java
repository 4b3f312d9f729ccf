package com.peltara.commonclient.lifecycle.application.internal;

import com.peltara.component.lifecycle.application.ApplicationLifecycleEvent;
import d.c.e_2;

public final class ApplicationLifecycleFactory implements e_2<ApplicationLifecycleImpl> {
    private final g.a.a_2<k.w.a_2<ApplicationLifecycleEvent>> provider;

    public ApplicationLifecycleFactory(g.a.a_2<k.w.a_2<ApplicationLifecycleEvent>> provider) {
        this.provider = provider;
    }

    public static ApplicationLifecycleFactory create(g.a.a_2<k.w.a_2<ApplicationLifecycleEvent>> provider) {
        return new ApplicationLifecycleFactory(provider);
    }

    @Override
    public ApplicationLifecycleImpl get() {
        // Each get() builds a new ApplicationLifecycleImpl from whatever the provider supplies at
        // that call, so no instance is shared between calls.
        return new ApplicationLifecycleImpl(this.provider.get());
    }
}
