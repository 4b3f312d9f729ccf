/*
 * Provides the SafeBrowsingPageScreen by returning the view held in SafeBrowsingModule; no new
 * object is created here.
 */
package com.peltara.appcoreui.ui.view.security.pages.web;

import com.peltara.uiplugin.security.web.safebrowsing.page.mvp.SafeBrowsingPageScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SafeBrowsingPresenterFactory implements Factory<SafeBrowsingPageScreen> {
    public static SafeBrowsingPageScreen provideSafeBrowsingPresenter(SafeBrowsingModule module) {
        SafeBrowsingPageScreen view = module.getView();
        // A module constructed with a null view fails here with NullPointerException.
        Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        return view;
    }
}
