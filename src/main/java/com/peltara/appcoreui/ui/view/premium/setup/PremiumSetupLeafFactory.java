/*
 * Factory that supplies a LeafStack by calling the module's createLeafView through the static
 * provideLeaf, which rejects null. Because createLeafView constructs a new LeafStack, each get
 * call yields a separate stack over the same container.
 */
package com.peltara.appcoreui.ui.view.premium.setup;

import com.peltara.plugin.ui.common.leaf.LeafStack;

public final class PremiumSetupLeafFactory implements dagger.internal.Factory<LeafStack> {
  private final PremiumSetupModule module;

  public PremiumSetupLeafFactory(PremiumSetupModule module) {
    this.module = module;
  }

  @Override
  public LeafStack get() {
    return provideLeaf(module);
  }

  public static PremiumSetupLeafFactory create(PremiumSetupModule module) {
    return new PremiumSetupLeafFactory(module);
  }

  public static LeafStack provideLeaf(PremiumSetupModule instance) {
    LeafStack leafStack = instance.createLeafView();
    dagger.internal.Preconditions.checkNotNull(leafStack, "Cannot return null from a non-@Nullable @Provides method");
    return leafStack;
  }
}
