/*
 * Supplies a GroupMembership taken from AppModule.provideDisabledFlagC. get() forwards the held
 * module to the static method, so both routes go through the same null check.
 */
package com.att.wifivpn.application;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideAcceptedFlagFactory implements Factory<GroupMembership> {
   private final AppModule module;


   public ProvideAcceptedFlagFactory(AppModule module) {
      this.module = module;
   }

   public static ProvideAcceptedFlagFactory create(AppModule module) {
      return new ProvideAcceptedFlagFactory(module);
   }

   /**
    * Throws NullPointerException with the message below if the module returns null; a non-null
    * flag is returned unchanged.
    */
   public static GroupMembership provideAcceptedFlag(AppModule module) {
      GroupMembership flag = module.provideDisabledFlagC();
      Preconditions.checkNotNull(flag, "Cannot return null from a non-@Nullable @Provides method");
      return flag;
   }

   @Override
   public GroupMembership get() {
      return provideAcceptedFlag(this.module);
   }
}
