/*
 * Supplies a GroupMembership from PushConfigModule.createDisabledFlag. The factory holds only the
 * module, so each get() asks the module again.
 */
package com.att.wifivpn.application;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideDefaultFeatureFlagFactory implements Factory<GroupMembership> {
   private final PushConfigModule module;


   public ProvideDefaultFeatureFlagFactory(PushConfigModule module) {
      this.module = module;
   }

   public static ProvideDefaultFeatureFlagFactory create(PushConfigModule module) {
      return new ProvideDefaultFeatureFlagFactory(module);
   }

   /**
    * Throws NullPointerException if the module yields null. The module builds this flag from a
    * constant false argument, so no runtime input changes it.
    */
   public static GroupMembership provideDefaultFeatureFlag(PushConfigModule module) {
      GroupMembership flag = module.createDisabledFlag();
      Preconditions.checkNotNull(flag, "Cannot return null from a non-@Nullable @Provides method");
      return flag;
   }

   @Override
   public GroupMembership get() {
      return provideDefaultFeatureFlag(this.module);
   }
}
