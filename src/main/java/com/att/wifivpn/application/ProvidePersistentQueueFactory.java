/*
 * Supplies, through a static method only, the PersistentQueueEventListenerMap that
 * AppModule.providePersistentQueueStore returns, throwing NullPointerException if it is null. The
 * abstract class cannot be instantiated itself and defines no get().
 */
package com.att.wifivpn.application;

import com.peltara.persistentqueue.internal.listener.PersistentQueueEventListenerMap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvidePersistentQueueFactory implements Factory<PersistentQueueEventListenerMap> {
   public static PersistentQueueEventListenerMap providePersistentQueue(AppModule module) {
      PersistentQueueEventListenerMap listenerMap = module.providePersistentQueueStore();
      Preconditions.checkNotNull(listenerMap, "Cannot return null from a non-@Nullable @Provides method");
      return listenerMap;
   }
}
