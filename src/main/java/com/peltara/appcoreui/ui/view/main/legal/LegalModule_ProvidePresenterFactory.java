/*
 * Factory that yields the legal dialog as its file-info view. get delegates to the static
 * providePresenter, which calls the module and throws a NullPointerException with a fixed message
 * if the module returns null, so consumers never receive null.
 */
package com.peltara.appcoreui.ui.view.main.legal;

import com.peltara.plugin.ui.common.fileinfo.FileInfoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LegalModule_ProvidePresenterFactory implements Factory<FileInfoPresenter.FileInfoView> {
    private final LegalModule module;

    public LegalModule_ProvidePresenterFactory(LegalModule module) {
        this.module = module;
    }

    @Override
    public FileInfoPresenter.FileInfoView get() {
        return providePresenter(module);
    }

    public static LegalModule_ProvidePresenterFactory create(LegalModule module) {
        return new LegalModule_ProvidePresenterFactory(module);
    }

    public static FileInfoPresenter.FileInfoView providePresenter(LegalModule instance) {
        return Preconditions.checkNotNull(instance.providePresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
