/*
 * Supplies the SecurityInfoActivity in its ThreatListView role, taking it from the module on every
 * get() call.
 */
package com.peltara.appcoreui.ui.view.security.info;

import com.peltara.threat.details.ThreatListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for injection of the {@link SecurityInfoActivity} specific instance objects into dependent classes
 *
 */
public final class SecurityInfoViewFactory
    implements Factory<ThreatListView> {
  private final SecurityInfoModule module;

  public SecurityInfoViewFactory(SecurityInfoModule module) {
    this.module = module;
  }

  public static SecurityInfoViewFactory create(SecurityInfoModule module) {
    return new SecurityInfoViewFactory(
        module
    );
  }

  /**
   * Throws NullPointerException with this message if the module returns null. The static form lets
   * callers that hold a module but no factory get the same result.
   */
  public static ThreatListView provideView(SecurityInfoModule module) {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ThreatListView get() {
    return provideView(module);
  }
}
