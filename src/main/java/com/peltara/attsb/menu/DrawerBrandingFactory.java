/*
 * Supplies the drawer branding model by calling DrawerBrandingBuilder.buildBranding on each get().
 * create builds the factory, and provideBranding computes the value without one.
 */
package com.peltara.attsb.menu;

import com.peltara.plugin.ui.common.drawermenu.DrawerMenuModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DrawerBrandingFactory implements Factory<DrawerMenuModel> {
  private final DrawerBrandingBuilder brandingBuilder;

  public DrawerBrandingFactory(DrawerBrandingBuilder brandingBuilder) {
    this.brandingBuilder = brandingBuilder;
  }

  @Override
  public DrawerMenuModel get() {
    return provideBranding(brandingBuilder);
  }

  public static DrawerBrandingFactory create(DrawerBrandingBuilder brandingBuilder) {
    return new DrawerBrandingFactory(brandingBuilder);
  }

  public static DrawerMenuModel provideBranding(DrawerBrandingBuilder instance) {
    DrawerMenuModel result = instance.buildBranding();
    // A null from buildBranding fails here with NullPointerException and this message.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
