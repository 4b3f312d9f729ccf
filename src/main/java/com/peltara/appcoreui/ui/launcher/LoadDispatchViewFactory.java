/*
 * Dagger factory that supplies the launcher's NavigationView, which the module returns as the
 * LoadDispatchActivity itself. provideView fails through Preconditions.checkNotNull with the given
 * message if the module returns null. get() applies it to the stored module.
 */
package com.peltara.appcoreui.ui.launcher;

import com.peltara.plugin.ui.common.presentation.launch.NavigationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadDispatchViewFactory implements Factory<NavigationView> {
  private final LoadDispatchModule module;

  public LoadDispatchViewFactory(LoadDispatchModule module) {
    this.module = module;
  }

  public static LoadDispatchViewFactory create(LoadDispatchModule module) {
    return new LoadDispatchViewFactory(module);
  }

  public static NavigationView provideView(LoadDispatchModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public NavigationView get() {
  
    return provideView(module);
  }
}
