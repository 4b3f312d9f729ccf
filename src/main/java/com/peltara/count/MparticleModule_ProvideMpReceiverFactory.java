/*
 * Supplies an MPReceiver straight from MparticleModule.provideMpReceiver, which needs no inputs,
 * so the factory holds only the module. Because that method constructs a new receiver, each get()
 * returns a distinct MPReceiver.
 */
package com.peltara.count;

import com.mparticle.MPReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MparticleModule_ProvideMpReceiverFactory implements Factory<MPReceiver> {
  private final MparticleModule module;

  public MparticleModule_ProvideMpReceiverFactory(MparticleModule module) {
    this.module = module;
  }

  @Override
  public MPReceiver get() {
    return proxyProvideMpReceiver(module);
  }

  public static MparticleModule_ProvideMpReceiverFactory create(MparticleModule module) {
    return new MparticleModule_ProvideMpReceiverFactory(module);
  }

  public static MPReceiver proxyProvideMpReceiver(MparticleModule instance) {
    // The check cannot fail here, since a constructor result is never null.
    return Preconditions.checkNotNull(instance.provideMpReceiver(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
