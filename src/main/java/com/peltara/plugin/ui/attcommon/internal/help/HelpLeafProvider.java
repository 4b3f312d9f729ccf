/*
 * Provides a HelpLeaf by passing the ComponentBindings from its provider to HelpModule.createLeaf.
 * get() delegates to the static provideHelpLeaf, so both paths share the null check, which throws
 * with the quoted message.
 */
package com.peltara.plugin.ui.attcommon.internal.help;

import javax.inject.Provider;
import com.peltara.component.ComponentBindings;
import com.peltara.plugin.ui.attcommon.internal.help.leaf.HelpLeaf;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpLeafProvider implements Factory<HelpLeaf> {
  private final HelpModule module;
  private final Provider<ComponentBindings> routerProvider;

  public HelpLeafProvider(HelpModule module, Provider<ComponentBindings> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public HelpLeaf get() {
    return provideHelpLeaf(module, routerProvider.get());
  }

  public static HelpLeafProvider create(HelpModule module, Provider<ComponentBindings> routerProvider) {
    return new HelpLeafProvider(module, routerProvider);
  }

  public static HelpLeaf provideHelpLeaf(HelpModule instance, ComponentBindings router) {
    // createLeaf builds a new HelpLeaf on each call, so every get() yields a distinct leaf bound
    // to whatever ComponentBindings the provider returned at that time.
    HelpLeaf provided = instance.createLeaf(router);
    return Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
