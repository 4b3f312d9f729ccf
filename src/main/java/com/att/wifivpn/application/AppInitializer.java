package com.att.wifivpn.application;

import com.peltara.component.ApplicationOnCreateDispatcher;

/**
 * Starts the app's features once the component is in place: the dispatcher sets up the lifecycle
 * tracking and the task scheduler, then calls every ApplicationOnCreateListener.
 */
public class AppInitializer {

    private final ApplicationOnCreateDispatcher dispatcher;

    public AppInitializer(ApplicationOnCreateDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /**
     * Runs once per process; a second call throws, as the dispatcher allows one dispatch only.
     */
    public void initialize() {
        dispatcher.dispatchOnCreate();
    }
}
