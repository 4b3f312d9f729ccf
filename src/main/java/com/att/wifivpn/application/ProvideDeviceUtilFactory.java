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
   private final Provider<Analytics> analyticsProvider;
   private final Provider<BuildInfo> buildInfoProvider;
   private final Provider<ServiceChecker> serviceCheckerProvider;


   public ProvideDeviceUtilFactory(AppModule module, Provider<Context> contextProvider, Provider<Analytics> analyticsProvider, Provider<BuildInfo> buildInfoProvider, Provider<ServiceChecker> serviceCheckerProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
      this.analyticsProvider = analyticsProvider;
      this.buildInfoProvider = buildInfoProvider;
      this.serviceCheckerProvider = serviceCheckerProvider;
   }

   public static ProvideDeviceUtilFactory create(AppModule module, Provider<Context> contextProvider, Provider<Analytics> analyticsProvider, Provider<BuildInfo> buildInfoProvider, Provider<ServiceChecker> serviceCheckerProvider) {
      return new ProvideDeviceUtilFactory(module, contextProvider, analyticsProvider, buildInfoProvider, serviceCheckerProvider);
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
      return provideDeviceUtil(this.module, this.contextProvider.get(), this.analyticsProvider.get(), this.buildInfoProvider.get(), this.serviceCheckerProvider.get());
   }
}
