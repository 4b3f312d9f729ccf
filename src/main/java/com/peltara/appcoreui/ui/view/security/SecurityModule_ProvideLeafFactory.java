/*
 * Dagger factory for SecurityLeaf: get() takes a LeafComponentBuilder from its provider and passes
 * it to SecurityModule.provideLeaf, which builds a new leaf each time. create and the static
 * provideLeaf let callers work without holding a factory.
 */
package com.peltara.appcoreui.ui.view.security;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SecurityModule_ProvideLeafFactory implements Factory<SecurityLeaf> {
  private final SecurityModule module;

  private final Provider<LeafComponentBuilder> leafComponentProvider;

  public SecurityModule_ProvideLeafFactory(SecurityModule module, Provider<LeafComponentBuilder> leafComponentProvider) {
    this.module = module;
    this.leafComponentProvider = leafComponentProvider;
  }

  @Override 
  public SecurityLeaf get() {
    return provideLeaf(module, leafComponentProvider.get());
  }

  public static SecurityModule_ProvideLeafFactory create(SecurityModule module, Provider<LeafComponentBuilder> leafComponentProvider) {
    return new SecurityModule_ProvideLeafFactory(module, leafComponentProvider);
  }

  public static SecurityLeaf provideLeaf(SecurityModule module, LeafComponentBuilder leafComponentBuilder) {
    SecurityLeaf provided = module.provideLeaf(leafComponentBuilder);
    // A null result from the module throws NullPointerException with this message instead of being
    // injected.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
