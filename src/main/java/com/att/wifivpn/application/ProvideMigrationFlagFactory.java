/*
 * Supplies a GroupMembership from AppModule.provideDisabledFlagK; get() forwards the held module
 * to the static method.
 */
package com.att.wifivpn.application;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideMigrationFlagFactory implements Factory<GroupMembership> {
   private final AppModule module;


   public ProvideMigrationFlagFactory(AppModule module) {
      this.module = module;
   }

   public static ProvideMigrationFlagFactory create(AppModule module) {
      return new ProvideMigrationFlagFactory(module);
   }

   /**
    * Nothing is cached, so every get() calls the module anew. A null flag throws
    * NullPointerException with the message below.
    */
   public static GroupMembership provideMigrationFlag(AppModule module) {
      GroupMembership flag = module.provideDisabledFlagK();
      Preconditions.checkNotNull(flag, "Cannot return null from a non-@Nullable @Provides method");
      return flag;
   }

   @Override
   public GroupMembership get() {
      return provideMigrationFlag(this.module);
   }
}
