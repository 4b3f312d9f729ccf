package com.peltara.fcm.internal;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.peltara.components.Components;
import com.peltara.messaging.MessagingComponent;
import com.peltara.messaging.PushTokenCallbacks;
import com.peltara.push.PushReceiver;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Set;

/**
 * Receives FCM messages and token changes. A message goes to the first push receiver that claims
 * it; a new token is handed to the push token callbacks.
 */
public class FirebaseMessagingServiceImpl extends FirebaseMessagingService {
    private static final Logger logger = LoggerFactory.getLogger(FirebaseMessagingServiceImpl.class);

    Set<PushReceiver> pushReceivers;
    PushTokenCallbacks registrationCallbacks;

    @Override
    public void onCreate() {
        super.onCreate();
        Components.getComponent(MessagingComponent.class).getInjector().inject(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Intent intent = message.toIntent();
        for (PushReceiver receiver : pushReceivers) {
            if (receiver.isPushIntent(intent)) {
                receiver.handleIntent(intent);
                return;
            }
        }
        logger.debug("No receiver claimed push message from {}", intent.getStringExtra("from"));
    }

    @Override
    public void onNewToken(String token) {
        registrationCallbacks.onTokenRefreshed(token);
    }
}
