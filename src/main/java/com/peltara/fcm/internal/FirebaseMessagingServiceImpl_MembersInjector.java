package com.peltara.fcm.internal;

import com.peltara.push.PushReceiver;
import com.peltara.messaging.PushTokenCallbacks;

import java.util.Set;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Fills the service's injected fields: the push receivers each message is offered to and the
 * registration callbacks told about a new token.
 */
public final class FirebaseMessagingServiceImpl_MembersInjector implements MembersInjector<FirebaseMessagingServiceImpl> {
  private final Provider<Set<PushReceiver>> pushReceiversProvider;
  private final Provider<PushTokenCallbacks> registrationCallbacksProvider;

  public FirebaseMessagingServiceImpl_MembersInjector(Provider<Set<PushReceiver>> pushReceiversProvider,
      Provider<PushTokenCallbacks> registrationCallbacksProvider) {
    this.pushReceiversProvider = pushReceiversProvider;
    this.registrationCallbacksProvider = registrationCallbacksProvider;
  }

  public static MembersInjector<FirebaseMessagingServiceImpl> create(Provider<Set<PushReceiver>> pushReceiversProvider,
      Provider<PushTokenCallbacks> registrationCallbacksProvider) {
    return new FirebaseMessagingServiceImpl_MembersInjector(pushReceiversProvider, registrationCallbacksProvider);
  }

  @Override
  public void injectMembers(FirebaseMessagingServiceImpl instance) {
    injectPushReceivers(instance, pushReceiversProvider.get());
    injectRegistrationCallbacks(instance, registrationCallbacksProvider.get());
  }

  public static void injectPushReceivers(FirebaseMessagingServiceImpl instance, Set<PushReceiver> pushReceivers) {
    instance.pushReceivers = pushReceivers;
  }

  public static void injectRegistrationCallbacks(FirebaseMessagingServiceImpl instance,
      PushTokenCallbacks registrationCallbacks) {
    instance.registrationCallbacks = registrationCallbacks;
  }
}
