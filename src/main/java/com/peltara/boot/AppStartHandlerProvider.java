/*
 * Lazily builds one WorkManagerTaskScheduler from the five collaborators passed to the constructor
 * and hands it out as a TaskScheduler. The handler stays null until the first getHandler call.
 */
package com.peltara.boot;

import com.peltara.app.device.DeviceClock;
import com.peltara.task.scheduler.TaskScheduler;
import com.peltara.workmanagercore.internal.WorkManagerTaskScheduler;
import com.peltara.workmanagercore.internal.WorkRequestFactory;
import com.peltara.workmanagercore.internal.datastore.TaskInfoStore;
import com.peltara.workmanagercore.internal.datastore.TaskStateStore;

public class AppStartHandlerProvider {
	private final WorkRequestFactory workManagerCore;
	private final WorkManagerProvider workManagerProvider;
	/**
	 * Not final because it is filled on the first getHandler call rather than in the constructor.
	 */
	private WorkManagerTaskScheduler handler;
	private final TaskInfoStore workerSettings;
	private final TaskStateStore workerSource;
	private final DeviceClock clock;

    public AppStartHandlerProvider(WorkRequestFactory workManagerCore, WorkManagerProvider workManagerProvider, TaskInfoStore workerSettings, TaskStateStore workerSource, DeviceClock clock) {
		this.workManagerCore = workManagerCore;
	    this.workManagerProvider = workManagerProvider;
		this.workerSettings = workerSettings;
		this.workerSource = workerSource;
		this.clock = clock;
    }

	public TaskScheduler getHandler() {
		// The first call creates the scheduler, and later calls return that same instance, so all
		// callers share one scheduler.
		if(handler == null) {
			handler = new WorkManagerTaskScheduler(workManagerCore, workManagerProvider, workerSettings, workerSource, clock);
		}
		return handler;
	}
}
