package com.att.wifivpn.application;

import d.c.Factory;
import d.c.Preconditions;

import k.f_2;

public final class ProvideBooleanFeedFactory implements Factory<f_2<Boolean>> {
   private final AppModule module;


   public ProvideBooleanFeedFactory(AppModule module) {
      this.module = module;
   }

   public static ProvideBooleanFeedFactory create(AppModule module) {
      return new ProvideBooleanFeedFactory(module);
   }

   /**
    * The feed is whatever provideFalseBooleanObservable returns, passed through unchanged; only
    * null is rejected.
    */
   public static f_2<Boolean> provideBooleanFeed(AppModule module) {
      f_2<Boolean> feed = module.provideFalseBooleanObservable();
      Preconditions.checkNotNull(feed, "Cannot return null from a non-@Nullable @Provides method");
      return feed;
   }

   @Override
   public f_2<Boolean> get() {
      return provideBooleanFeed(this.module);
   }
}
