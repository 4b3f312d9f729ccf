/*
 * Exposes a WarningModel under the WarningState interface through WarningModule.bindWarningModel,
 * which returns the model unchanged. get() takes the model from its provider, passes it with the
 * module to the static provideModel and rejects a null result.
 */
package com.peltara.securitywarning;

public final class WarningModelProviderFactory implements dagger.internal.Factory<com.peltara.securitywarning.WarningState> {
  private final com.peltara.securitywarning.WarningModule module;

  private final javax.inject.Provider<com.peltara.securitywarning.WarningModel> modelProvider;

  public WarningModelProviderFactory(com.peltara.securitywarning.WarningModule module,
      javax.inject.Provider<com.peltara.securitywarning.WarningModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static com.peltara.securitywarning.WarningModelProviderFactory create(
      com.peltara.securitywarning.WarningModule module,
      javax.inject.Provider<com.peltara.securitywarning.WarningModel> modelProvider) {
    return new com.peltara.securitywarning.WarningModelProviderFactory(module, modelProvider);
  }

  public static com.peltara.securitywarning.WarningState provideModel(
      com.peltara.securitywarning.WarningModule instance,
      com.peltara.securitywarning.WarningModel model) {
    // Null here can only mean the model provider returned null; the check turns that into a
    // NullPointerException with this message.
    return dagger.internal.Preconditions.checkNotNull(instance.bindWarningModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public com.peltara.securitywarning.WarningState get() {
    // The provider is queried on every call, so the result may differ between calls.
    return provideModel(module, modelProvider.get());
  }
}
