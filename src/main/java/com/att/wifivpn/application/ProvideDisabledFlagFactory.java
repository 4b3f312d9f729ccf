/*
 * Supplies a GroupMembership from PushConfigModule.createDisabledFlagOption, whose body matches
 * createDisabledFlag. The two factories stay separate bindings even though both flags are built
 * from false.
 */
package com.att.wifivpn.application;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideDisabledFlagFactory implements Factory<GroupMembership> {
   private final PushConfigModule module;


   public ProvideDisabledFlagFactory(PushConfigModule module) {
      this.module = module;
   }

   public static ProvideDisabledFlagFactory create(PushConfigModule module) {
      return new ProvideDisabledFlagFactory(module);
   }

   /**
    * Rejects a null flag with NullPointerException; a non-null one passes through untouched.
    */
   public static GroupMembership provideDisabledFlag(PushConfigModule module) {
      GroupMembership flag = module.createDisabledFlagOption();
      Preconditions.checkNotNull(flag, "Cannot return null from a non-@Nullable @Provides method");
      return flag;
   }

   @Override
   public GroupMembership get() {
      return provideDisabledFlag(this.module);
   }
}
