package com.peltara.plugin.attsn.internal.provisioning;

import android.content.Context;

import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.components.Components;
import com.peltara.provisioning.di.ProvisioningComponent;
import com.peltara.task.scheduler.TaskExecutor;
import com.peltara.task.scheduler.TaskExecutorFactory;
import com.peltara.task.scheduler.TaskRequest;
import com.peltara.task.scheduler.TaskResult;
import com.peltara.task.scheduler.TaskSchedulerAccessor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;

/**
 * Keeps the stored access token fresh: while a token is stored (the auth state reports true) a
 * periodic task renews it with its refresh token; when the token is cleared the task is cancelled.
 */
public class AccessTokenUpdateScheduler implements ApplicationOnCreateListener, TaskExecutor {
    private static final Logger logger = LoggerFactory.getLogger(AccessTokenUpdateScheduler.class);

    static final String TASK_TAG = "AccessTokenUpdateScheduler.TASK_UPDATE_ACCESS_TOKEN";
    static final long UPDATE_INTERVAL_MILLIS = TimeUnit.HOURS.toMillis(1);

    private final AccessTokenManager accessTokenManager;
    private final Scheduler scheduler;
    private final TaskSchedulerAccessor jobScheduler;
    private final Observable<Boolean> authState;

    AccessTokenUpdateScheduler(AccessTokenManager accessTokenManager, Scheduler scheduler,
                               TaskSchedulerAccessor jobScheduler, Observable<Boolean> authState) {
        this.accessTokenManager = accessTokenManager;
        this.scheduler = scheduler;
        this.jobScheduler = jobScheduler;
        this.authState = authState;
    }

    @Override
    public void onCreate() {
        authState.distinctUntilChanged()
                .observeOn(scheduler)
                .subscribe(tokenStored -> {
                    if (tokenStored) {
                        scheduleUpdates();
                    } else {
                        cancelUpdates();
                    }
                }, throwable -> logger.error("SnSp failed to follow the access token state", throwable));
    }

    private void scheduleUpdates() {
        TaskInfo.Builder builder = new TaskInfo.Builder(TASK_TAG, TaskFactory.class);
        builder.setPeriodic(UPDATE_INTERVAL_MILLIS);
        builder.setPersisted(true);
        jobScheduler.get().scheduleIfNeeded(builder.build());
        logger.debug("SnSp access token update scheduled");
    }

    private void cancelUpdates() {
        jobScheduler.get().cancel(TASK_TAG);
        logger.debug("SnSp access token update cancelled");
    }

    /**
     * Renews the token; a failed renewal is tried again later.
     */
    @Override
    public TaskResult execute(TaskRequest request) {
        try {
            accessTokenManager.getAccessTokenUsingRefreshToken().toBlocking().value();
            return TaskResult.SUCCESS;
        } catch (RuntimeException e) {
            logger.error("SnSp access token update failed", e);
            return TaskResult.RESCHEDULE;
        }
    }

    /**
     * Found by class name when the task is due; hands out the scheduler of the app graph.
     */
    public static class TaskFactory implements TaskExecutorFactory {
        @Override
        public TaskExecutor createTaskExecutor(Context context) {
            return Components.getComponent(ProvisioningComponent.class).getAccessTokenUpdateScheduler();
        }
    }
}
