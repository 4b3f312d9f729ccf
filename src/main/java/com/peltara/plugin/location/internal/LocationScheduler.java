package com.peltara.plugin.location.internal;

import com.peltara.component.ApplicationOnCreateListener;

/**
 * At app start, sends the location posts still queued from before.
 */
public class LocationScheduler implements ApplicationOnCreateListener {

    private final LocationSender sender;

    public LocationScheduler(LocationSender sender) {
        this.sender = sender;
    }

    @Override
    public void onCreate() {
        sender.startPostThread();
    }
}
