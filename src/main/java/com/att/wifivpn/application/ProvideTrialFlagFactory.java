/*
 * Static-only provider of the GroupMembership from AppModule.provideDisabledFlagV, throwing
 * NullPointerException on null. The abstract class defines no get().
 */
package com.att.wifivpn.application;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideTrialFlagFactory implements Factory<GroupMembership> {
   public static GroupMembership provideTrialFlag(AppModule module) {
      GroupMembership flag = module.provideDisabledFlagV();
      Preconditions.checkNotNull(flag, "Cannot return null from a non-@Nullable @Provides method");
      return flag;
   }
}
