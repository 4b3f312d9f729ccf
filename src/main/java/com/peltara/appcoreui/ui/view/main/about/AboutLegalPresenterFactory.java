/*
 * Supplies the LegalPresenter from AboutActivityModule.provideLegalPresenter, which returns the
 * module's AboutActivity. A null result throws NullPointerException. Nothing is cached here, so
 * each get() calls the module again.
 */
package com.peltara.appcoreui.ui.view.main.about;

import com.peltara.plugin.ui.common.home.about.LegalPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutLegalPresenterFactory
  implements Factory<LegalPresenter>
{

    private final AboutActivityModule module;

    public AboutLegalPresenterFactory(AboutActivityModule aboutActivityModule)
    {
        module = aboutActivityModule;
    }

    public static AboutLegalPresenterFactory create(AboutActivityModule aboutActivityModule)
    {
        return new AboutLegalPresenterFactory(aboutActivityModule);
    }

    public static LegalPresenter provideLegalPresenter(AboutActivityModule aboutActivityModule)
    {
        // This is the activity the module was built with, so a module built with a null activity
        // fails at the check below.
        LegalPresenter presenter = aboutActivityModule.provideLegalPresenter();
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    @Override
    public LegalPresenter get()
    {
        return provideLegalPresenter(module);
    }
}
