/*
 * get() pulls an EvsazaCommandReceiver from the Provider and returns it as an AasLauncher, passing
 * it through EvsazaModule.provideCommandReceiver and a null check. The module method changes only
 * the static type, so the launcher and the receiver are one object.
 */
package com.peltara.evsaza.di;

import com.peltara.core.launcher.AasLauncher;
import com.peltara.plugin.evsaza.internal.EvsazaCommandReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * One of two AasLauncher factories for EvsazaModule. This one yields EvsazaCommandReceiver
 * through provideCommandReceiver.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EvsazaModule_ProvideCommandReceiverFactory implements Factory<AasLauncher> {
  // Kept only to call provideCommandReceiver, which reads none of the module's own state.
  private final EvsazaModule module;

  private final Provider<EvsazaCommandReceiver> provider;

  public EvsazaModule_ProvideCommandReceiverFactory(EvsazaModule module,
      Provider<EvsazaCommandReceiver> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public AasLauncher get() {
    return proxyProvideCommandReceiver(module, provider.get());
  }

  // Static entry point that builds the factory, which does no work until get() is called.
  public static EvsazaModule_ProvideCommandReceiverFactory create(EvsazaModule module,
      Provider<EvsazaCommandReceiver> provider) {
    return new EvsazaModule_ProvideCommandReceiverFactory(module, provider);
  }

  public static AasLauncher proxyProvideCommandReceiver(EvsazaModule instance,
      EvsazaCommandReceiver commandReceiver) {
    return Preconditions.checkNotNull(instance.provideCommandReceiver(commandReceiver), "Cannot return null from a non-@Nullable @Provides method");
  }
}
