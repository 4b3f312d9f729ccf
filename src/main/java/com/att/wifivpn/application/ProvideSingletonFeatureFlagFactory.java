/*
 * Supplies a GroupMembership from the static AppModule.provideDisabledFlagA, so no module instance
 * is needed.
 */
package com.att.wifivpn.application;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSingletonFeatureFlagFactory implements Factory<GroupMembership> {
   /**
    * The factory holds no state, so create() hands every caller this one shared instance instead
    * of building a new factory.
    */
   private static final ProvideSingletonFeatureFlagFactory INSTANCE = new ProvideSingletonFeatureFlagFactory();


   public static ProvideSingletonFeatureFlagFactory create() {
      return INSTANCE;
   }

   public static GroupMembership provideSingletonFeatureFlag() {
      GroupMembership flag = AppModule.provideDisabledFlagA();
      Preconditions.checkNotNull(flag, "Cannot return null from a non-@Nullable @Provides method");
      return flag;
   }

   @Override
   public GroupMembership get() {
      return provideSingletonFeatureFlag();
   }
}
