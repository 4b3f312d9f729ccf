package com.peltara.plugin.mparticle.internal;

import android.content.Intent;

import com.peltara.push.PushReceiver;
import com.peltara.session.SessionTracker;

/**
 * The session tracker of the mParticle plugin. It is also the plugin's PushReceiver: pushes are
 * passed to the mParticle push receiver.
 */
public class MParticleSessionTracker implements PushReceiver, SessionTracker {
    private final MParticlePushReceiver pushReceiver;

    public MParticleSessionTracker(MParticlePushReceiver pushReceiver) {
        this.pushReceiver = pushReceiver;
    }

    @Override
    public String getToken() {
        return pushReceiver.getToken();
    }

    @Override
    public boolean isPushIntent(Intent intent) {
        return pushReceiver.isPushIntent(intent);
    }

    @Override
    public void handleIntent(Intent intent) {
        pushReceiver.handleIntent(intent);
    }
}
