/*
 * Push receiver that claims Braze-formatted messages from one sender and hands intents to
 * mParticle's MPReceiver. isPushIntent decides ownership, handleIntent rewrites intents marked
 * with fcm_message to the receive action with a notification channel before delegating, and
 * getToken reports the sender ID.
 */
package com.peltara.plugin.mparticle.internal;

import android.app.Application;
import android.content.Intent;

import com.braze.push.BrazeNotificationUtils;
import com.peltara.plugin.notifications.NotificationChannelDescription;
import com.peltara.push.PushReceiver;
import com.mparticle.MPReceiver;

public class MParticlePushReceiver implements PushReceiver {
    private final Application application;
    private final String senderId;
    private final MPReceiver mpReceiver;
    private final NotificationChannelDescription channelDescription;

    public MParticlePushReceiver(Application application,
                                 String senderId,
                                 MPReceiver mpReceiver,
                                 NotificationChannelDescription channelDescription) {
        this.application = application;
        this.senderId = senderId;
        this.mpReceiver = mpReceiver;
        this.channelDescription = channelDescription;
    }

    private boolean isBrazePushMessage(Intent intent) {
        return BrazeNotificationUtils.isAppboyPushMessage(intent);
    }

    private boolean isMParticleMessage(Intent intent) {
        return intent.getStringExtra("mp_message") != null;
    }

    @Override
    public String getToken() {
        return senderId;
    }

    @Override
    public void handleIntent(Intent intent) {
        // Only intents carrying an fcm_message extra are rewritten, with ab_nc set to the injected
        // channel's ID; the caller's Intent is changed in place, not copied.
        if (intent.getStringExtra("fcm_message") != null) {
            intent.setAction("com.google.android.c2dm.intent.RECEIVE");
            intent.putExtra("ab_nc", channelDescription.getId());
        }
        mpReceiver.onReceive(application, intent);
    }

    @Override
    public boolean isPushIntent(Intent intent) {
        String from = intent.getStringExtra("from");
        // All three must hold: no mp_message extra, a from extra equal to the sender ID, and a
        // Braze push message. Calling equals on senderId means a missing from extra simply yields
        // false.
        return !isMParticleMessage(intent) && senderId.equals(from) && isBrazePushMessage(intent);
    }
}
