/*
 * Static helper that returns the module's welcome view as a BannerView and throws a
 * NullPointerException with a fixed message when the module returns null.
 */
package com.peltara.appcoreui.ui.view.main.security.welcomeview;

import com.peltara.banner.ui.BannerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DashboardWelcomeViewModule_ProvideViewFactory implements Factory<BannerView> {
    public static BannerView provideView(DashboardWelcomeViewModule instance) {
        return Preconditions.checkNotNull(instance.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
