/*
 * Factory for the legal file-info source, which needs an activity. On each get it asks its
 * provider for the activity and passes it to the module, so the returned source reads assets and
 * strings through that activity. The static provideViewModel rejects a null result with a
 * NullPointerException carrying a fixed message.
 */
package com.peltara.appcoreui.ui.view.main.legal;

import android.app.Activity;

import com.peltara.plugin.ui.common.fileinfo.FileInfoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LegalModule_ProvideViewModelFactory implements Factory<FileInfoPresenter.FileInfoSource> {
    private final LegalModule module;

    private final Provider<Activity> activityProvider;

    public LegalModule_ProvideViewModelFactory(LegalModule module, Provider<Activity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public FileInfoPresenter.FileInfoSource get() {
        // A new source object comes back from every get, because the module creates one per call.
        return provideViewModel(module, activityProvider.get());
    }

    public static LegalModule_ProvideViewModelFactory create(LegalModule module, Provider<Activity> activityProvider) {
        return new LegalModule_ProvideViewModelFactory(module, activityProvider);
    }

    public static FileInfoPresenter.FileInfoSource provideViewModel(LegalModule instance, Activity activity) {
        return Preconditions.checkNotNull(instance.provideViewModel(activity),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
