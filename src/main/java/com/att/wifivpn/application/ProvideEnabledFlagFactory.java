/*
 * Supplies a GroupMembership from the instance method AppModule.provideEnabledFlagA. get() and the
 * static method share one path, so changing the flag means changing the module, not this class.
 */
package com.att.wifivpn.application;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideEnabledFlagFactory implements Factory<GroupMembership> {
   private final AppModule module;


   public ProvideEnabledFlagFactory(AppModule module) {
      this.module = module;
   }

   public static ProvideEnabledFlagFactory create(AppModule module) {
      return new ProvideEnabledFlagFactory(module);
   }

   /**
    * A null from the module throws NullPointerException with the message below.
    */
   public static GroupMembership provideEnabledFlag(AppModule module) {
      GroupMembership flag = module.provideEnabledFlagA();
      Preconditions.checkNotNull(flag, "Cannot return null from a non-@Nullable @Provides method");
      return flag;
   }

   @Override
   public GroupMembership get() {
      return provideEnabledFlag(this.module);
   }
}
