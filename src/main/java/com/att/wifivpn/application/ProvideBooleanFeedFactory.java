/*
 * Supplies an RxJava Observable<Boolean> taken from AppModule.provideFalseBooleanObservable. get()
 * delegates to the static method, so both paths apply the same null check.
 */
package com.att.wifivpn.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Observable;

public final class ProvideBooleanFeedFactory implements Factory<Observable<Boolean>> {
   private final AppModule module;


   public ProvideBooleanFeedFactory(AppModule module) {
      this.module = module;
   }

   public static ProvideBooleanFeedFactory create(AppModule module) {
      return new ProvideBooleanFeedFactory(module);
   }

   /**
    * A null Observable from the module raises NullPointerException here instead of reaching
    * subscribers.
    */
   public static Observable<Boolean> provideBooleanFeed(AppModule module) {
      Observable<Boolean> feed = module.provideFalseBooleanObservable();
      Preconditions.checkNotNull(feed, "Cannot return null from a non-@Nullable @Provides method");
      return feed;
   }

   @Override
   public Observable<Boolean> get() {
      return provideBooleanFeed(this.module);
   }
}
