/*
 * Static setters that each assign one dependency directly to a field of a PremiumSetupActivity.
 * Because the class is abstract, callers use its static members without an instance.
 */
package com.peltara.appcoreui.ui.view.premium.setup;

import com.peltara.component.ComponentBindings;
import com.peltara.permission.inject.PermissionHandler;
import com.peltara.premium.setup.model.PremiumSetupPresenter;
import com.peltara.plugin.ui.common.leaf.LeafStack;

public abstract class PremiumSetupActivityMembersInjector
    implements dagger.MembersInjector<PremiumSetupActivity> {
  public PremiumSetupActivityMembersInjector() {}

  public static void injectLeaf(PremiumSetupActivity instance, LeafStack leafStack) {
    instance.leafStack = leafStack;
  }

  /**
   * Sets the permissionHandler field, not the presenter field.
   */
  public static void injectPresenter(
      PremiumSetupActivity instance, PermissionHandler permissionHandler) {
    instance.permissionHandler = permissionHandler;
  }

  /**
   * This is the setter that fills the presenter field.
   */
  public static void injectFlow(PremiumSetupActivity instance, PremiumSetupPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRegistry(PremiumSetupActivity instance, ComponentBindings registry) {
    instance.registry = registry;
  }
}
