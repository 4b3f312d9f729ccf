package com.peltara.plugin.mparticle.internal;

import android.app.Application;

import com.peltara.plugin.ui.common.routing.MainRouter;

/**
 * Holds what the mParticle plugin routes messages with: the application and the MainRouter.
 */
public class MParticleHandler {
    private final Application application;
    private final MainRouter router;

    public MParticleHandler(Application application, MainRouter router) {
        this.application = application;
        this.router = router;
    }
}
