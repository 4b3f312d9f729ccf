/*
 * Supplies a GroupMembership from AppModule.provideDisabledFlagU; get() forwards the held module
 * to the static method.
 */
package com.att.wifivpn.application;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideTransientFlagFactory implements Factory<GroupMembership> {
   private final AppModule module;


   public ProvideTransientFlagFactory(AppModule module) {
      this.module = module;
   }

   public static ProvideTransientFlagFactory create(AppModule module) {
      return new ProvideTransientFlagFactory(module);
   }

   /**
    * The module is asked on every call, since nothing is cached. A null flag throws
    * NullPointerException before any consumer receives it.
    */
   public static GroupMembership provideTransientFlag(AppModule module) {
      GroupMembership flag = module.provideDisabledFlagU();
      Preconditions.checkNotNull(flag, "Cannot return null from a non-@Nullable @Provides method");
      return flag;
   }

   @Override
   public GroupMembership get() {
      return provideTransientFlag(this.module);
   }
}
