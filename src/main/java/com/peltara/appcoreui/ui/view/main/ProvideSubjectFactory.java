/*
 * Serves the options-menu PublishSubject by delegating to MainActivityModule.provideSubject.
 */
package com.peltara.appcoreui.ui.view.main;

import com.peltara.plugin.ui.common.model.OptionsMenuItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.subjects.PublishSubject;

public final class ProvideSubjectFactory implements Factory<PublishSubject<OptionsMenuItem>> {

    private final MainActivityModule module;

    public ProvideSubjectFactory(MainActivityModule instance) {
        this.module = instance;
    }

    public static ProvideSubjectFactory create(MainActivityModule instance) {
        return new ProvideSubjectFactory(instance);
    }

    public static PublishSubject<OptionsMenuItem> provideSubject(MainActivityModule instance) {
        // The module creates a new PublishSubject per call, so producers and subscribers only meet
        // if they hold the instance from the same get.
        return Preconditions.checkNotNull(instance.provideSubject(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public PublishSubject<OptionsMenuItem> get() {
        return provideSubject(module);
    }
}
