/*
 * Static-only provider of a ReferrerSource from AppModule.provideDashboardTitle, rejecting null
 * with NullPointerException. The abstract class defines no get().
 */
package com.att.wifivpn.application;

import com.peltara.plugin.ui.common.routing.ReferrerSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideUiStateFactory implements Factory<ReferrerSource> {
   public static ReferrerSource provideUiState(AppModule module) {
      ReferrerSource source = module.provideDashboardTitle();
      Preconditions.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
      return source;
   }
}
