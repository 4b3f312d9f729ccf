/*
 * Supplies a SessionInfoProvider that AppModule.provideTokenProvider builds from a NameProvider, a
 * UserAgentConfig and a BuildInfo. The factory keeps a provider for each input. get() resolves all
 * three, then the static method calls the module and rejects a null result. The NameProvider input
 * has the same type that ProvideAccountFactory supplies.
 */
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
   private final Provider<NameProvider> nameProviderProvider;
   private final Provider<UserAgentConfig> userAgentConfigProvider;
   private final Provider<BuildInfo> buildInfoProvider;


   public ProvideSyncClientFactory(AppModule module, Provider<NameProvider> nameProviderProvider, Provider<UserAgentConfig> userAgentConfigProvider, Provider<BuildInfo> buildInfoProvider) {
      this.module = module;
      this.nameProviderProvider = nameProviderProvider;
      this.userAgentConfigProvider = userAgentConfigProvider;
      this.buildInfoProvider = buildInfoProvider;
   }

   public static ProvideSyncClientFactory create(AppModule module, Provider<NameProvider> nameProviderProvider, Provider<UserAgentConfig> userAgentConfigProvider, Provider<BuildInfo> buildInfoProvider) {
      return new ProvideSyncClientFactory(module, nameProviderProvider, userAgentConfigProvider, buildInfoProvider);
   }

   /**
    * Can be called directly with ready-made inputs, skipping the providers.
    */
   public static SessionInfoProvider provideSyncClient(AppModule module, NameProvider nameProvider, UserAgentConfig userAgentConfig, BuildInfo buildInfo) {
      SessionInfoProvider sessionInfoProvider = module.provideTokenProvider(nameProvider, userAgentConfig, buildInfo);
      Preconditions.checkNotNull(sessionInfoProvider, "Cannot return null from a non-@Nullable @Provides method");
      return sessionInfoProvider;
   }

   @Override
   public SessionInfoProvider get() {
      // Arguments are evaluated left to right: name provider, then user agent config, then build
      // info. A throw from one stops the rest and the module call.
      return provideSyncClient(this.module, this.nameProviderProvider.get(), this.userAgentConfigProvider.get(), this.buildInfoProvider.get());
   }
}
