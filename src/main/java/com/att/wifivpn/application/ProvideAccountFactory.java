/*
 * Supplies a NameProvider built by AppModule.provideAccountSupplier. The device GUID store is
 * passed as a Lazy, so the store is only obtained from its provider when the supplier first reads
 * it.
 */
package com.att.wifivpn.application;

import com.peltara.androidcommons.util.NameProvider;
import com.peltara.plugin.account.internal.guid.DeviceGuidStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideAccountFactory implements Factory<NameProvider> {
   private final AppModule module;
   private final Provider<DeviceGuidStore> guidStoreProvider;


   public ProvideAccountFactory(AppModule module, Provider<DeviceGuidStore> guidStoreProvider) {
      this.module = module;
      this.guidStoreProvider = guidStoreProvider;
   }

   public static ProvideAccountFactory create(AppModule module, Provider<DeviceGuidStore> guidStoreProvider) {
      return new ProvideAccountFactory(module, guidStoreProvider);
   }

   public static NameProvider provideAccount(AppModule module, Lazy<DeviceGuidStore> guidStore) {
      NameProvider nameProvider = module.provideAccountSupplier(guidStore);
      Preconditions.checkNotNull(nameProvider, "Cannot return null from a non-@Nullable @Provides method");
      return nameProvider;
   }

   @Override
   public NameProvider get() {
      // DoubleCheck.lazy wraps the provider so the store is fetched at most once per Lazy. A new
      // Lazy is made on every get(), so two calls do not share that cached store.
      return provideAccount(this.module, DoubleCheck.lazy(this.guidStoreProvider));
   }
}
