/*
 * Supplies an ActivityCallback from AppModule.provideDisabledDeviceNavigator; get() forwards the
 * held module to the static method.
 */
package com.att.wifivpn.application;

import com.peltara.plugin.ui.common.activity.ActivityCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideUiActionFactory implements Factory<ActivityCallback> {
   private final AppModule module;


   public ProvideUiActionFactory(AppModule module) {
      this.module = module;
   }

   public static ProvideUiActionFactory create(AppModule module) {
      return new ProvideUiActionFactory(module);
   }

   /**
    * A null callback throws NullPointerException here. Each call asks the module again, so any
    * reuse of one callback depends on the module.
    */
   public static ActivityCallback provideUiAction(AppModule module) {
      ActivityCallback callback = module.provideDisabledDeviceNavigator();
      Preconditions.checkNotNull(callback, "Cannot return null from a non-@Nullable @Provides method");
      return callback;
   }

   @Override
   public ActivityCallback get() {
      return provideUiAction(this.module);
   }
}
