/*
 * ApplicationProvider that also hands out the FirebaseMessagingInjector for messaging.
 */
package com.peltara.messaging;

import com.peltara.components.ApplicationProvider;

public interface MessagingComponent extends ApplicationProvider {
    FirebaseMessagingInjector getInjector();
}
