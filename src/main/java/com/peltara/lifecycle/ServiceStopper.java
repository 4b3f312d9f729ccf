/*
 * When the application is created, calls trigger() once on the injected queue trigger, and does
 * nothing else.
 */
package com.peltara.lifecycle;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.pendingqueue.QueueTrigger;

public class ServiceStopper implements ApplicationOnCreateListener {
    private final QueueTrigger serviceManager;

    public ServiceStopper(QueueTrigger serviceManager) {
        this.serviceManager = serviceManager;
    }

    @Override
    public void onCreate() {
        this.serviceManager.trigger();
    }
}
