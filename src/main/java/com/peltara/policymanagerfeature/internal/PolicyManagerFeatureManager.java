package com.peltara.policymanagerfeature.internal;

import android.content.Context;

import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.app.membership.GroupMembership;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.components.Components;
import com.peltara.ota.OtaEvent;
import com.peltara.ota.OtaRepository;
import com.peltara.policymanager.PolicyManagerComponent;
import com.peltara.t.tasks.TaskInfoFactory;
import com.peltara.task.scheduler.TaskExecutor;
import com.peltara.task.scheduler.TaskExecutorFactory;
import com.peltara.task.scheduler.TaskRequest;
import com.peltara.task.scheduler.TaskResult;
import com.peltara.task.scheduler.TaskScheduler;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.concurrent.TimeUnit;

import rx.Scheduler;
import rx.subjects.PublishSubject;

/**
 * Keeps the OTA policy up to date while the device is in the policy group: a periodic task asks
 * the OTA repository to download the policy, and every outcome is published as an OtaEvent on the
 * state subject. Leaving the group cancels the task.
 */
public class PolicyManagerFeatureManager implements ApplicationOnCreateListener, TaskExecutor {
    private static final Logger logger = LoggerFactory.getLogger(PolicyManagerFeatureManager.class);
    static final String TASK_TAG = "PolicyManager-policy-download";
    private static final long PERIOD_MILLIS = TimeUnit.HOURS.toMillis(6);

    private final OtaRepository otaRepository;
    private final GroupMembership policyGroup;
    private final Scheduler scheduler;
    private final TaskScheduler taskScheduler;
    private final TaskInfoFactory taskInfoFactory;
    private final PublishSubject<OtaEvent> stateSubject;
    private final SdkVersion sdkVersion;

    public PolicyManagerFeatureManager(OtaRepository otaRepository, GroupMembership policyGroup, Scheduler scheduler,
                                       TaskScheduler taskScheduler, TaskInfoFactory taskInfoFactory,
                                       PublishSubject<OtaEvent> stateSubject, SdkVersion sdkVersion) {
        this.otaRepository = otaRepository;
        this.policyGroup = policyGroup;
        this.scheduler = scheduler;
        this.taskScheduler = taskScheduler;
        this.taskInfoFactory = taskInfoFactory;
        this.stateSubject = stateSubject;
        this.sdkVersion = sdkVersion;
    }

    @Override
    public void onCreate() {
        policyGroup.getMembership()
                .distinctUntilChanged()
                .observeOn(scheduler)
                .subscribe(member -> {
                    if (member) {
                        schedule();
                    } else {
                        taskScheduler.cancel(TASK_TAG);
                    }
                }, e -> logger.error("[policy-manager] membership stream failed", e));
    }

    private void schedule() {
        TaskInfo.Builder builder = new TaskInfo.Builder(TASK_TAG, TaskFactory.class);
        builder.setPeriodic(PERIOD_MILLIS);
        TaskInfo taskInfo = taskInfoFactory.build(builder);
        if (!taskScheduler.isScheduled(taskInfo)) {
            taskScheduler.schedule(taskInfo);
            stateSubject.onNext(new OtaEvent(OtaEvent.Result.SCHEDULED));
        }
    }

    @Override
    public TaskResult execute(TaskRequest request) {
        logger.debug("[policy-manager] policy download on API {}", sdkVersion);
        TaskResult result = otaRepository.resolveEntry(TASK_TAG);
        OtaEvent.Result outcome;
        if (result == TaskResult.SUCCESS) {
            outcome = OtaEvent.Result.SUCCESS;
        } else if (result == TaskResult.FAILED) {
            outcome = OtaEvent.Result.FAILED;
        } else {
            outcome = OtaEvent.Result.FAILED_WILL_RETRY;
        }
        stateSubject.onNext(new OtaEvent(outcome));
        return result;
    }

    /**
     * Found by class name when the task is due; hands out the manager of the app graph.
     */
    public static class TaskFactory implements TaskExecutorFactory {
        @Override
        public TaskExecutor createTaskExecutor(Context context) {
            return Components.getComponent(PolicyManagerComponent.class).policyManagerFeatureManager();
        }
    }
}
