/*
 * Builds an ActiveConfigurationSelector over WarningState values by handing a resolver, a set of
 * WarningState and a WarningModel to WarningModule.provideWarningList, which wraps them in a new
 * selector. get() resolves all three providers in that order, then the static provideWarningList
 * calls the module and rejects null. The constructor and create only keep the providers, so the
 * set and the model are not built until get() runs.
 */
package com.peltara.securitywarning;

public final class WarningListFactory implements dagger.internal.Factory<com.peltara.plugin.ui.common.configuration.ActiveConfigurationSelector<com.peltara.securitywarning.WarningState>> {
  private final com.peltara.securitywarning.WarningModule module;

  private final javax.inject.Provider<com.peltara.plugin.ui.common.configuration.ActiveConfigurationResolver> managerProvider;

  /**
   * Provides the whole Set of WarningState instances, which the selector receives as its second
   * argument.
   */
  private final javax.inject.Provider<java.util.Set<com.peltara.securitywarning.WarningState>> setProvider;

  /**
   * Provides the WarningModel, which the selector receives as its third argument.
   */
  private final javax.inject.Provider<com.peltara.securitywarning.WarningModel> presenterProvider;

  public WarningListFactory(com.peltara.securitywarning.WarningModule module,
      javax.inject.Provider<com.peltara.plugin.ui.common.configuration.ActiveConfigurationResolver> managerProvider,
      javax.inject.Provider<java.util.Set<com.peltara.securitywarning.WarningState>> setProvider,
      javax.inject.Provider<com.peltara.securitywarning.WarningModel> presenterProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
    this.setProvider = setProvider;
    this.presenterProvider = presenterProvider;
  }

  public static com.peltara.securitywarning.WarningListFactory create(
      com.peltara.securitywarning.WarningModule module,
      javax.inject.Provider<com.peltara.plugin.ui.common.configuration.ActiveConfigurationResolver> managerProvider,
      javax.inject.Provider<java.util.Set<com.peltara.securitywarning.WarningState>> setProvider,
      javax.inject.Provider<com.peltara.securitywarning.WarningModel> presenterProvider) {
    return new com.peltara.securitywarning.WarningListFactory(module, managerProvider, setProvider, presenterProvider);
  }

  public static com.peltara.plugin.ui.common.configuration.ActiveConfigurationSelector<com.peltara.securitywarning.WarningState> provideWarningList(
      com.peltara.securitywarning.WarningModule instance,
      com.peltara.plugin.ui.common.configuration.ActiveConfigurationResolver manager,
      java.util.Set<com.peltara.securitywarning.WarningState> set,
      com.peltara.securitywarning.WarningModel presenter) {
    // The argument order (manager, set, presenter) must match the module method. A Java
    // constructor never yields null, so this check passes whenever the module returns the selector
    // it creates.
    return dagger.internal.Preconditions.checkNotNull(instance.provideWarningList(manager, set, presenter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public com.peltara.plugin.ui.common.configuration.ActiveConfigurationSelector<com.peltara.securitywarning.WarningState> get(
      ) {
    // Each call builds a new selector from fresh provider lookups.
    return provideWarningList(module, managerProvider.get(), setProvider.get(), presenterProvider.get());
  }
}
