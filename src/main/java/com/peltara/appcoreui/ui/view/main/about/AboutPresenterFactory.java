/*
 * Supplies the AboutView from AboutActivityModule.provideAboutPresenter, which returns the
 * module's AboutActivity itself, and throws NullPointerException when that is null.
 */
package com.peltara.appcoreui.ui.view.main.about;

import com.peltara.plugin.ui.common.about.screen.AboutView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutPresenterFactory
  implements Factory<AboutView>
{

    private final AboutActivityModule module;

    public AboutPresenterFactory(AboutActivityModule aboutActivityModule)
    {
        module = aboutActivityModule;
    }

    public static AboutPresenterFactory create(AboutActivityModule aboutActivityModule)
    {
        return new AboutPresenterFactory(aboutActivityModule);
    }

    public static AboutView provideAboutPresenter(AboutActivityModule aboutActivityModule)
    {
        AboutView aboutView = aboutActivityModule.provideAboutPresenter();
        Preconditions.checkNotNull(aboutView, "Cannot return null from a non-@Nullable @Provides method");
        return aboutView;
    }

    @Override
    public AboutView get()
    {
        // Each call re-reads the module, but the module always returns its one activity, so every
        // result is that same instance.
        return provideAboutPresenter(module);
    }
}
