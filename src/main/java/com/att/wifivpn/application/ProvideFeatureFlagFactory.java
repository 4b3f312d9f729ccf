/*
 * Supplies a GroupMembership taken from AppModule.provideDisabledFlagG; get() forwards to the
 * static method.
 */
package com.att.wifivpn.application;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideFeatureFlagFactory implements Factory<GroupMembership> {
   private final AppModule module;


   public ProvideFeatureFlagFactory(AppModule module) {
      this.module = module;
   }

   public static ProvideFeatureFlagFactory create(AppModule module) {
      return new ProvideFeatureFlagFactory(module);
   }

   /**
    * The module is consulted on every call, since the factory caches nothing. A null flag is
    * turned into NullPointerException before any consumer sees it.
    */
   public static GroupMembership provideFeatureFlag(AppModule module) {
      GroupMembership flag = module.provideDisabledFlagG();
      Preconditions.checkNotNull(flag, "Cannot return null from a non-@Nullable @Provides method");
      return flag;
   }

   @Override
   public GroupMembership get() {
      return provideFeatureFlag(this.module);
   }
}
