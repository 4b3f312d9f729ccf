/*
 * Supplies the view holder of one security info item as its ThreatActionsView, reading it from
 * that item's module on every get() call. One factory serves one item, because the module wraps a
 * single holder.
 */
package com.peltara.appcoreui.ui.view.security.info.item;

import com.peltara.threat.details.ui.ThreatActionsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for injecting the underlying {@code ViewHolder implements ThreatActionsView}
 * associated with a given security warnings info item.
 */
public final class SecurityInfoItemFactory
    implements Factory<ThreatActionsView> {
  private final SecurityInfoItemModule module;

  public SecurityInfoItemFactory(SecurityInfoItemModule module) {
    this.module = module;
  }

  public static SecurityInfoItemFactory create(SecurityInfoItemModule module) {
    return new SecurityInfoItemFactory(
        module
    );
  }

  /**
   * A null holder in the module makes this throw NullPointerException with the given message.
   */
  public static ThreatActionsView provideItemView(SecurityInfoItemModule module) {
    return Preconditions.checkNotNull(module.getItemView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ThreatActionsView get() {
    return provideItemView(module);
  }
}
