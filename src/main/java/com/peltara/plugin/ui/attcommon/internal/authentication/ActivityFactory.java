/*
 * Factory that hands out the module's Activity, failing fast if the module returns null.
 */
package com.peltara.plugin.ui.attcommon.internal.authentication;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityFactory implements Factory<Activity> {
  private final AuthenticationModule module;

  public ActivityFactory(AuthenticationModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static ActivityFactory create(AuthenticationModule module) {
    return new ActivityFactory(module);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with the given message when
   * provideActivity returns null.
   */
  public static Activity provideActivity(AuthenticationModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
