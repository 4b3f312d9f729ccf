package com.att.wifivpn.application;

import com.peltara.components.ComponentSettings;
import com.peltara.os.FeatureFlag;
import com.peltara.ota.OtaRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the OS FeatureFlag from a lazily created OtaRepository and an eagerly resolved
 * ComponentSettings.
 */
public final class OsInfoFactory implements Factory<FeatureFlag> {
  private final AppModule module;
  private final Provider<OtaRepository> otaRepositoryProvider;
  private final Provider<ComponentSettings> componentSettingsProvider;

  public OsInfoFactory(AppModule appModule, Provider<OtaRepository> otaRepositoryProvider,
      Provider<ComponentSettings> componentSettingsProvider) {
    module = appModule;
    this.otaRepositoryProvider = otaRepositoryProvider;
    this.componentSettingsProvider = componentSettingsProvider;
  }

  public static OsInfoFactory create(AppModule appModule, Provider<OtaRepository> otaRepositoryProvider,
      Provider<ComponentSettings> componentSettingsProvider) {
    return new OsInfoFactory(appModule, otaRepositoryProvider, componentSettingsProvider);
  }

  public static FeatureFlag provideOsInfo(AppModule appModule, Lazy<OtaRepository> otaRepository,
      ComponentSettings componentSettings) {
    return Preconditions.checkNotNull(appModule.provideOsHealthCheck(otaRepository, componentSettings),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * DoubleCheck.lazy delays creating OtaRepository until the Lazy's first get() and then reuses
   * it. A new Lazy is made per call, so reuse is per FeatureFlag only.
   */
  @Override
  public FeatureFlag get() {
    return provideOsInfo(module, DoubleCheck.lazy(otaRepositoryProvider),
        componentSettingsProvider.get());
  }
}
