package com.peltara.plugin.mparticle.internal;

import android.content.Intent;

import com.peltara.core.launcher.AasLauncher;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Records the opening of a marketing push, which {@link AppboyReceiver} passes on in-app.
 */
public class MParticleMetricsTracker implements AasLauncher {
    static final String ACTION_PUSH_OPENED = "com.peltara.plugin.mparticle.PUSH_OPENED";

    private static final Logger log = LoggerFactory.getLogger(MParticleMetricsTracker.class);

    @Override
    public void handleIntent(Intent intent) {
        log.info("[mParticle] push opened: {}", intent.getStringExtra("cid"));
    }

    @Override
    public String[] getActions() {
        return new String[] {ACTION_PUSH_OPENED};
    }
}
