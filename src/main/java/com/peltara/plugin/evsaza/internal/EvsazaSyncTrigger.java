/*
 * On application start, requests a token sync once, then again for each event on the push
 * registration stream.
 */
package com.peltara.plugin.evsaza.internal;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.push.PushRegistrationCallbacks;

public class EvsazaSyncTrigger implements ApplicationOnCreateListener {
    private final EvsazaResetHandler stateManager;
    private final PushRegistrationCallbacks eventBus;

    public EvsazaSyncTrigger(EvsazaResetHandler stateManager, PushRegistrationCallbacks eventBus) {
        this.stateManager = stateManager;
        this.eventBus = eventBus;
    }

    @Override
    public void onCreate() {
        stateManager.requestTokenSync();
        // Calling onCreate twice adds a second subscription, which doubles the syncs per event.
        eventBus.registrationStream().subscribe(registrationEvent -> stateManager.requestTokenSync());
    }
}
