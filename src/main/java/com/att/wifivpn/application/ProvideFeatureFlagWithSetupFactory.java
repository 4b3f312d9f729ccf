/*
 * Supplies a GroupMembership that comes from another provider rather than from the module. The
 * module's provideFlagAlias is called with the flag, its return value is not used, and the same
 * flag object is handed back.
 */
package com.att.wifivpn.application;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideFeatureFlagWithSetupFactory implements Factory<GroupMembership> {
   private final AppModule module;
   private final Provider<GroupMembership> flagProvider;


   public ProvideFeatureFlagWithSetupFactory(AppModule module, Provider<GroupMembership> flagProvider) {
      this.module = module;
      this.flagProvider = flagProvider;
   }

   public static ProvideFeatureFlagWithSetupFactory create(AppModule module, Provider<GroupMembership> flagProvider) {
      return new ProvideFeatureFlagWithSetupFactory(module, flagProvider);
   }

   /**
    * Because provideFlagAlias runs first, a null flag reaches the module before the check throws
    * NullPointerException.
    */
   public static GroupMembership provideFeatureFlagWithSetup(AppModule module, GroupMembership flag) {
      module.provideFlagAlias(flag);
      Preconditions.checkNotNull(flag, "Cannot return null from a non-@Nullable @Provides method");
      return flag;
   }

   @Override
   public GroupMembership get() {
      return provideFeatureFlagWithSetup(this.module, this.flagProvider.get());
   }
}
