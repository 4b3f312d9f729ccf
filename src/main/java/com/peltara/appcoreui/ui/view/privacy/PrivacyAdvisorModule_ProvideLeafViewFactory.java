/*
 * Supplies a LeafStack through PrivacyAdvisorModule.getLeafView, so each get() builds a new stack
 * over the activity's page container.
 */
package com.peltara.appcoreui.ui.view.privacy;

import com.peltara.plugin.ui.common.leaf.LeafStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrivacyAdvisorModule_ProvideLeafViewFactory implements Factory<LeafStack> {
  private final PrivacyAdvisorModule module;

  public PrivacyAdvisorModule_ProvideLeafViewFactory(PrivacyAdvisorModule module) {
    this.module = module;
  }

  @Override
  public LeafStack get() {
    return provideLeafView(module);
  }

  public static PrivacyAdvisorModule_ProvideLeafViewFactory create(PrivacyAdvisorModule module) {
    return new PrivacyAdvisorModule_ProvideLeafViewFactory(module);
  }

  public static LeafStack provideLeafView(PrivacyAdvisorModule instance) {
    // getLeafView always returns a new object, so this check passes; a missing container view
    // shows up inside LeafStack, not here.
    return Preconditions.checkNotNull(instance.getLeafView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
