package com.peltara.appcoreui.ui.view.main;

import com.peltara.plugin.ui.common.model.OptionsMenuItem;

import d.c.Factory;
import d.c.Preconditions;

import k.w.b_2;

/**
 * Every get() creates a new OptionsMenuItem subject through the module.
 */
public final class ProvideSubjectFactory implements Factory<b_2<OptionsMenuItem>> {

    private final MainActivityModule module;

    public ProvideSubjectFactory(MainActivityModule instance) {
        this.module = instance;
    }

    public static ProvideSubjectFactory create(MainActivityModule instance) {
        return new ProvideSubjectFactory(instance);
    }

    /**
     * Throws with the message if the module returns null instead of a subject.
     */
    public static b_2<OptionsMenuItem> provideSubject(MainActivityModule instance) {
        return Preconditions.checkNotNull(instance.provideSubject(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public b_2<OptionsMenuItem> get() {
        return provideSubject(module);
    }
}
