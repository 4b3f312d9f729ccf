/*
 * Supplies the feature config that AppModule builds from ComponentSettings. get() fetches the
 * settings from its provider and passes them, with the module, to the static method, which rejects
 * a null config.
 */
package com.att.wifivpn.application;

import com.peltara.components.ComponentSettings;
import com.peltara.safetynet.SafetyNetFeatureConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideServiceFactory implements Factory<SafetyNetFeatureConfig> {
   private final AppModule module;
   private final Provider<ComponentSettings> settingsProvider;


   public ProvideServiceFactory(AppModule module, Provider<ComponentSettings> settingsProvider) {
      this.module = module;
      this.settingsProvider = settingsProvider;
   }

   public static ProvideServiceFactory create(AppModule module, Provider<ComponentSettings> settingsProvider) {
      return new ProvideServiceFactory(module, settingsProvider);
   }

   public static SafetyNetFeatureConfig provideService(AppModule module, ComponentSettings settings) {
      SafetyNetFeatureConfig config = module.provideSafetyNetFeatureConfig(settings);
      Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
      return config;
   }

   @Override
   public SafetyNetFeatureConfig get() {
      // Settings are fetched on each call before the module runs, so each config is built from
      // whatever settings the provider returns at that moment.
      return provideService(this.module, this.settingsProvider.get());
   }
}
