/*
 * Supplies an AppPermissionListener through PrivacyAdvisorModule.getRootView, which is the
 * activity the module was built with.
 */
package com.peltara.appcoreui.ui.view.privacy;

import com.peltara.permissions.scan.AppPermissionListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrivacyAdvisorModule_ProvideRootViewFactory implements Factory<AppPermissionListener> {
  private final PrivacyAdvisorModule module;

  public PrivacyAdvisorModule_ProvideRootViewFactory(PrivacyAdvisorModule module) {
    this.module = module;
  }

  @Override
  public AppPermissionListener get() {
    return provideRootView(module);
  }

  public static PrivacyAdvisorModule_ProvideRootViewFactory create(PrivacyAdvisorModule module) {
    return new PrivacyAdvisorModule_ProvideRootViewFactory(module);
  }

  public static AppPermissionListener provideRootView(PrivacyAdvisorModule instance) {
    // Returns the same activity on every call. A null activity given to the module fails here with
    // a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.getRootView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
