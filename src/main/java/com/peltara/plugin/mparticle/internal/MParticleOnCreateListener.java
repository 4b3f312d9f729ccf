package com.peltara.plugin.mparticle.internal;

import com.peltara.component.ApplicationOnCreateListener;

/**
 * Starts the mParticle plugin when the application is created.
 */
public class MParticleOnCreateListener implements ApplicationOnCreateListener {
    private final MParticleManager manager;

    public MParticleOnCreateListener(MParticleManager manager) {
        this.manager = manager;
    }

    @Override
    public void onCreate() {
        manager.start();
    }
}
