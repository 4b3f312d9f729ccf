/*
 * Supplies the DeepLinkHandler binding. get() pulls a BranchDeepLinkHandler from its Provider and
 * returns it through MparticleModule.provideUiCallback, unchanged apart from its static type. The
 * module field is needed only to make that call, since provideUiCallback uses no state of the
 * module.
 */
package com.peltara.count;

import com.peltara.plugin.mparticle.internal.BranchDeepLinkHandler;
import com.peltara.plugin.ui.common.routing.DeepLinkHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MparticleModule_ProvideUiCallbackFactory implements Factory<DeepLinkHandler> {
  private final MparticleModule module;

  private final Provider<BranchDeepLinkHandler> provider;

  public MparticleModule_ProvideUiCallbackFactory(MparticleModule module,
      Provider<BranchDeepLinkHandler> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public DeepLinkHandler get() {
    return proxyProvideUiCallback(module, provider.get());
  }

  // create does the same as the constructor, and lets callers build the factory through a static
  // method.
  public static MparticleModule_ProvideUiCallbackFactory create(MparticleModule module,
      Provider<BranchDeepLinkHandler> provider) {
    return new MparticleModule_ProvideUiCallbackFactory(module, provider);
  }

  public static DeepLinkHandler proxyProvideUiCallback(MparticleModule instance,
      BranchDeepLinkHandler deepLinkHandler) {
    return Preconditions.checkNotNull(instance.provideUiCallback(deepLinkHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
