package com.att.wifivpn.application;

import android.content.Context;

import com.peltara.analytics2.Analytics;
import com.peltara.androidcommons.util.DisconnectChecker;
import com.peltara.androidcommons.util.ServiceChecker;
import com.peltara.app.device.BuildInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideDeviceUtilFactory implements Factory<DisconnectChecker> {
   private final AppModule module;
   private final Provider<Context> contextProvider;
   /**
    * The names don't match the types: loggerProvider yields Analytics, settingsProvider yields
    * BuildInfo and utilProvider yields ServiceChecker.
    */
   private final Provider<Analytics> loggerProvider;
   private final Provider<BuildInfo> settingsProvider;
   private final Provider<ServiceChecker> utilProvider;


   public ProvideDeviceUtilFactory(AppModule module, Provider<Context> contextProvider, Provider<Analytics> loggerProvider, Provider<BuildInfo> settingsProvider, Provider<ServiceChecker> utilProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
      this.loggerProvider = loggerProvider;
      this.settingsProvider = settingsProvider;
      this.utilProvider = utilProvider;
   }

   public static ProvideDeviceUtilFactory create(AppModule module, Provider<Context> contextProvider, Provider<Analytics> loggerProvider, Provider<BuildInfo> settingsProvider, Provider<ServiceChecker> utilProvider) {
      return new ProvideDeviceUtilFactory(module, contextProvider, loggerProvider, settingsProvider, utilProvider);
   }

   /**
    * Builds the checker through AppModule.provideNetworkUtil. A null result is rejected here.
    */
   public static DisconnectChecker provideDeviceUtil(AppModule module, Context context, Analytics analytics, BuildInfo buildInfo, ServiceChecker serviceChecker) {
      DisconnectChecker checker = module.provideNetworkUtil(context, analytics, buildInfo, serviceChecker);
      Preconditions.checkNotNull(checker, "Cannot return null from a non-@Nullable @Provides method");
      return checker;
   }

   @Override
   public DisconnectChecker get() {
      return provideDeviceUtil(this.module, this.contextProvider.get(), this.loggerProvider.get(), this.settingsProvider.get(), this.utilProvider.get());
   }
}
