/*
 * Exposes a RootIntroPresenter to the graph under the ScanListener type, so code that asks for a
 * ScanListener gets this presenter.
 */
package com.peltara.root.intro;

import com.peltara.plugin.ui.common.scan.ScanListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RootIntroPresenterProvider implements Factory<ScanListener> {
private final RootIntroModule module;

private final Provider<RootIntroPresenter> presenterProvider;

public RootIntroPresenterProvider(RootIntroModule module, Provider<RootIntroPresenter> presenterProvider) {
this.module = module;
this.presenterProvider = presenterProvider;
}

@Override
public ScanListener get() {
return providePresenter(module, presenterProvider.get());
}

public static RootIntroPresenterProvider create(RootIntroModule module, Provider<RootIntroPresenter> presenterProvider) {
return new RootIntroPresenterProvider(module, presenterProvider);
}

public static ScanListener providePresenter(RootIntroModule instance, RootIntroPresenter presenter) {
// The value the module method returns is not used; the presenter passed in is what gets returned,
// after the null check, as the ScanListener.
instance.provideScanListener(presenter);
return Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
}
}
