/*
 * Supplies service bindings: a new QueueTrigger for the application passed in, and the
 * ServiceStopper handed back unchanged as an ApplicationOnCreateListener, with no wrapper.
 */
package com.peltara.app.core.injection;

import android.app.Application;

import com.peltara.lifecycle.ServiceStopper;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.pendingqueue.QueueTrigger;

public class ServiceModule {
    QueueTrigger createService(Application application) {
        return new QueueTrigger(application);
    }

    ApplicationOnCreateListener adaptBinding(ServiceStopper binding) {
        return binding;
    }
}
