/*
 * Supplies a NavigationListener from UiModule.createNavigationListener; the listener's callback
 * body is empty.
 */
package com.peltara.attsb.ui.module;

import com.peltara.appcoreui.ui.view.main.NavigationListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no module or providers. get() delegates to provideMainView with a new UiModule.
 */
public final class NavigationListenerFactory implements Factory<NavigationListener> {

    public NavigationListenerFactory() {
    }
    

    
    @Override
    public NavigationListener get() {
        // A new UiModule is built on each get(). This works because UiModule has no fields and
        // createNavigationListener is public.
        return provideNavigationListener(new UiModule());
    }
    
    public static NavigationListener provideNavigationListener(UiModule module) {
        return Preconditions.checkNotNull(module.createNavigationListener(), "Cannot return null from a non-@Nullable @Provides method");

    }
}
