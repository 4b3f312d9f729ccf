/*
 * Broadcasts an intent carrying AppLauncherService.AAS_ACTION, which is the only action
 * AppLauncherService lists in getActions. The launcher broadcaster creates and sends it, with the
 * application as the sending context.
 */
package com.peltara.plugin.partnercommons;

import android.app.Application;

import com.peltara.core.launcher.AasLauncherBroadcaster;

public class AasIntentSender {
    private final AasLauncherBroadcaster aasLauncherBroadcaster;
    private final Application application;

    public AasIntentSender(AasLauncherBroadcaster aasLauncherBroadcaster, Application application) {
        this.aasLauncherBroadcaster = aasLauncherBroadcaster;
        this.application = application;
    }

    public void sendAasIntent(){
        aasLauncherBroadcaster.send(application,aasLauncherBroadcaster.createIntent().setAction(AppLauncherService.AAS_ACTION));
    }
}
