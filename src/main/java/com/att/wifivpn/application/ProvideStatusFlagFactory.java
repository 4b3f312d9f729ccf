/*
 * Supplies a GroupMembership from AppModule.provideDisabledFlagR; get() forwards the held module
 * to the static method.
 */
package com.att.wifivpn.application;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideStatusFlagFactory implements Factory<GroupMembership> {
   private final AppModule module;


   public ProvideStatusFlagFactory(AppModule module) {
      this.module = module;
   }

   public static ProvideStatusFlagFactory create(AppModule module) {
      return new ProvideStatusFlagFactory(module);
   }

   /**
    * There is no caching: each get() calls the module again. A null flag becomes a
    * NullPointerException carrying the message below.
    */
   public static GroupMembership provideStatusFlag(AppModule module) {
      GroupMembership flag = module.provideDisabledFlagR();
      Preconditions.checkNotNull(flag, "Cannot return null from a non-@Nullable @Provides method");
      return flag;
   }

   @Override
   public GroupMembership get() {
      return provideStatusFlag(this.module);
   }
}
