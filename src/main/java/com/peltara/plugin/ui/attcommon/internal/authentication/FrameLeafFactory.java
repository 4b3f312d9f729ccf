/*
 * Factory that provides the module's frame LeafStack. It rejects a null result with
 * NullPointerException.
 */
package com.peltara.plugin.ui.attcommon.internal.authentication;

import com.peltara.plugin.ui.common.leaf.LeafStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FrameLeafFactory implements Factory<LeafStack> {
  private final AuthenticationModule module;

  public FrameLeafFactory(AuthenticationModule module) {
    this.module = module;
  }

  @Override
  public LeafStack get() {
    return provideFrameLeaf(module);
  }

  public static FrameLeafFactory create(AuthenticationModule module) {
    return new FrameLeafFactory(module);
  }

  /**
   * Calls provideFrameLeaf again on every get, which creates a new LeafStack over the activity's
   * frame each time.
   */
  public static LeafStack provideFrameLeaf(AuthenticationModule instance) {
    return Preconditions.checkNotNull(instance.provideFrameLeaf(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
