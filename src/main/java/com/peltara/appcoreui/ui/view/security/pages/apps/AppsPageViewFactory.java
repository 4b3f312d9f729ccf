/*
 * Exposes AppsPageModule.provideView as a Factory of SecurityEventsView. Both get() and the static
 * provideView go through the module and reject a null result through Preconditions.checkNotNull.
 */
package com.peltara.appcoreui.ui.view.security.pages.apps;

import com.peltara.securityevents.ui.SecurityEventsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link AppsPageViewFactory#provideView(AppsPageModule) view}.
 */
public final class AppsPageViewFactory implements Factory<SecurityEventsView> {
  private final AppsPageModule module;

  public AppsPageViewFactory(AppsPageModule module) {
    this.module = module;
  }

  @Override
  public SecurityEventsView get() {
    return provideView(module);
  }

  public static AppsPageViewFactory create(AppsPageModule module) {
    return new AppsPageViewFactory(module);
  }

  /**
   * The module returns the view passed to its constructor, so a module built with null makes this
   * throw.
   */
  public static SecurityEventsView provideView(AppsPageModule module) {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
