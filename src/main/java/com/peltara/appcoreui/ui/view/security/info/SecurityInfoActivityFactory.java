/*
 * Supplies the SecurityInfoActivity, exposed as a plain Activity, to classes that need one,
 * reading it from the module on every get() call.
 */
package com.peltara.appcoreui.ui.view.security.info;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for injection of the {@link SecurityInfoActivity} specific instance objects into dependent classes
 *
 */
public final class SecurityInfoActivityFactory
    implements Factory<Activity> {
  private final SecurityInfoModule module;

  public SecurityInfoActivityFactory(SecurityInfoModule module) {
    this.module = module;
  }

  public static SecurityInfoActivityFactory create(SecurityInfoModule module) {
    return new SecurityInfoActivityFactory(
        module
    );
  }

  /**
   * Throws NullPointerException with this message if the module holds a null activity. The static
   * method gives the same result without building a factory.
   */
  public static Activity provideActivity(SecurityInfoModule module) {
    return Preconditions.checkNotNull(module.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }
}
