/*
 * Root dependency graph that combines task scheduler and application provider access and exposes
 * the receiver launcher and the on-create dispatcher.
 */
package com.peltara.component;

import com.peltara.app.receiver.ReceiverLauncher;
import com.peltara.components.ApplicationProvider;
import com.peltara.task.scheduler.TaskSchedulerComponent;

/**
 * Root component for the application.
 */
public interface ApplicationComponent extends TaskSchedulerComponent, ApplicationProvider {

    ReceiverLauncher getLifecycleBuilder();

    ApplicationOnCreateDispatcher getDispatcher();
}
