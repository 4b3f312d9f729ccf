package com.peltara.appcoreui.ui.view.tp.scream;

import com.peltara.scream.ScreamView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreamModule_ProvideViewFactory implements Factory<ScreamView> {
    private final ScreamModule module;

    public ScreamModule_ProvideViewFactory(ScreamModule module) {
        this.module = module;
    }

    public static ScreamModule_ProvideViewFactory create(ScreamModule module) {
        return new ScreamModule_ProvideViewFactory(module);
    }

    @Override
    public ScreamView get() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
