package com.peltara.plugin.forcedupdate.internal.config;

import android.content.Context;

import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.components.Components;
import com.peltara.forcedupdate.internal.ForcedUpdateCoordinator;
import com.peltara.t.tasks.TaskInfoFactory;
import com.peltara.task.scheduler.TaskExecutor;
import com.peltara.task.scheduler.TaskExecutorFactory;
import com.peltara.task.scheduler.TaskResult;
import com.peltara.task.scheduler.TaskScheduler;

import java.util.concurrent.TimeUnit;

import rx.Scheduler;

/**
 * Once the account is activated, schedules a daily task that fetches the forced update config and
 * hands it to the coordinator.
 */
public class ForcedUpdateRequestScheduler implements ApplicationOnCreateListener {
    static final String TASK_TAG = "ForcedUpdateRequestScheduler.CONFIG_REQUEST";
    static final long INTERVAL_MILLIS = TimeUnit.DAYS.toMillis(1);

    private final TaskScheduler taskScheduler;
    private final ForcedUpdateCoordinator coordinator;
    private final TaskInfoFactory taskInfoFactory;
    private final AccountSettingsProvider accountSettingsProvider;
    private final Scheduler scheduler;

    public ForcedUpdateRequestScheduler(TaskScheduler taskScheduler, ForcedUpdateCoordinator coordinator,
            TaskInfoFactory taskInfoFactory, AccountSettingsProvider accountSettingsProvider, Scheduler scheduler) {
        this.taskScheduler = taskScheduler;
        this.coordinator = coordinator;
        this.taskInfoFactory = taskInfoFactory;
        this.accountSettingsProvider = accountSettingsProvider;
        this.scheduler = scheduler;
    }

    @Override
    public void onCreate() {
        coordinator.observeActivated()
                .filter(activated -> activated != null && activated)
                .first()
                .observeOn(scheduler)
                .subscribe(activated -> schedule());
    }

    private void schedule() {
        TaskInfo taskInfo = taskInfoFactory.build(new TaskInfo.Builder(TASK_TAG, FetchExecutorFactory.class)
                .setPeriodic(INTERVAL_MILLIS)
                .setPersisted(true));
        taskScheduler.scheduleIfNeeded(taskInfo);
    }

    /**
     * Creates the executor of the scheduled task: it fetches the config and passes it on.
     */
    public static class FetchExecutorFactory implements TaskExecutorFactory {
        @Override
        public TaskExecutor createTaskExecutor(Context context) {
            final ForcedUpdateComponent component = Components.getComponent(ForcedUpdateComponent.class);
            return request -> {
                String json = component.configFetcher().fetch();
                if (json == null) {
                    return TaskResult.RESCHEDULE;
                }
                component.forcedUpdateCoordinator().onConfigFetched(json);
                return TaskResult.SUCCESS;
            };
        }
    }
}
