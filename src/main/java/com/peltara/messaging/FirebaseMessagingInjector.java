/*
 * Declares one method that injects members into a given FirebaseMessagingServiceImpl.
 */
package com.peltara.messaging;

import com.peltara.fcm.internal.FirebaseMessagingServiceImpl;

public interface FirebaseMessagingInjector {
    void inject(FirebaseMessagingServiceImpl firebaseMessagingService);
}
