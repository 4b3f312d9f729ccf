package com.att.wifivpn.application;

import com.peltara.androidcommons.util.NameProvider;
import com.peltara.app.device.BuildInfo;
import com.peltara.restclient.UserAgentConfig;
import com.peltara.securedns.SessionInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideSyncClientFactory implements Factory<SessionInfoProvider> {
   private final AppModule module;
   /**
    * The names don't match the types: telemetryProvider yields the NameProvider, restProvider the
    * UserAgentConfig and settingsProvider the BuildInfo.
    */
   private final Provider<NameProvider> telemetryProvider;
   private final Provider<UserAgentConfig> restProvider;
   private final Provider<BuildInfo> settingsProvider;


   public ProvideSyncClientFactory(AppModule module, Provider<NameProvider> telemetryProvider, Provider<UserAgentConfig> restProvider, Provider<BuildInfo> settingsProvider) {
      this.module = module;
      this.telemetryProvider = telemetryProvider;
      this.restProvider = restProvider;
      this.settingsProvider = settingsProvider;
   }

   public static ProvideSyncClientFactory create(AppModule module, Provider<NameProvider> telemetryProvider, Provider<UserAgentConfig> restProvider, Provider<BuildInfo> settingsProvider) {
      return new ProvideSyncClientFactory(module, telemetryProvider, restProvider, settingsProvider);
   }

   /**
    * Built by AppModule.provideTokenProvider. Null from the module is rejected before it reaches
    * dependents.
    */
   public static SessionInfoProvider provideSyncClient(AppModule module, NameProvider nameProvider, UserAgentConfig userAgentConfig, BuildInfo buildInfo) {
      SessionInfoProvider sessionInfoProvider = module.provideTokenProvider(nameProvider, userAgentConfig, buildInfo);
      Preconditions.checkNotNull(sessionInfoProvider, "Cannot return null from a non-@Nullable @Provides method");
      return sessionInfoProvider;
   }

   @Override
   public SessionInfoProvider get() {
      return provideSyncClient(this.module, this.telemetryProvider.get(), this.restProvider.get(), this.settingsProvider.get());
   }
}
