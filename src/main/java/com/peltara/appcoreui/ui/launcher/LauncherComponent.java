/*
 * Injects LoadDispatchActivity and derives a splash-screen subcomponent from a SplashScreenModule.
 * Its Builder takes the LoadDispatchModule that supplies the launcher's bindings.
 */
package com.peltara.appcoreui.ui.launcher;

import com.peltara.appcoreui.ui.launcher.splashscreen.SplashScreenComponent;
import com.peltara.appcoreui.ui.launcher.splashscreen.SplashScreenModule;
import com.peltara.component.ComponentBuilder;

/**
 * Dagger component for the launcher
 */
public interface LauncherComponent {

  SplashScreenComponent plusSplashScreen(SplashScreenModule module);

  void inject(LoadDispatchActivity activity);

  /**
   * The builder for {@link LauncherComponent}.
   */
  interface Builder extends ComponentBuilder<LauncherComponent> {
    Builder setModule(LoadDispatchModule module);
  }

}
