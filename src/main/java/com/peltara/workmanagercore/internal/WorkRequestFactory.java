/*
 * Builds the WorkManager requests used by the scheduler, each running WorkManagerWorker. Every
 * request gets the same three pieces derived from TaskInfo: backoff criteria, constraints mapped
 * from the task's power, battery, network and idle fields, and input Data holding the task's
 * extras together with the executor factory class name, a text summary of the constraints, the
 * task id and, for periodic tasks, the period. The three builders differ only in timing: the
 * surrogate initial run has no delay, the one-off uses the task's delay, and the periodic request
 * uses the period plus a flex interval computed from the delay or the period.
 */
package com.peltara.workmanagercore.internal;

import android.annotation.SuppressLint;
import android.os.Build;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;

import com.peltara.acron.scheduler.task.TaskExtra;
import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.app.device.BuildInfo;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.concurrent.TimeUnit;

public class WorkRequestFactory {
    private static Logger log = LoggerFactory.getLogger(WorkRequestFactory.class);

    private final BuildInfo deviceInfo;

    public WorkRequestFactory(BuildInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    @SuppressLint("NewApi")
    private Constraints buildConstraints(TaskInfo taskInfo) {
        Constraints.Builder constraints = new Constraints.Builder();
        constraints.setRequiresBatteryNotLow(taskInfo.requiresBatteryNotLow());
        constraints.setRequiresCharging(requiresCharging(taskInfo));
        constraints.setRequiredNetworkType(mapNetworkType(taskInfo));

        // The device-idle flag is applied only on API 23 and up, checked through the injected
        // BuildInfo.
        if (deviceInfo.getSdkInt() >= 23) {
            constraints.setRequiresDeviceIdle(taskInfo.requiresDeviceIdle());
        }

        // Late constraints and max latency are not translated into WorkManager settings; they are
        // only logged.
        if (taskInfo.hasLateConstraints() && taskInfo.getMaxLatency() > 0) {
            log.debug("Ignoring the late " +
                    "constraints while creating a Work Request for job id: "
                    + taskInfo.getTaskId());
        }

        return constraints.build();
    }

    private String buildConstraintsSummary(TaskInfo taskInfo) {
        StringBuilder constraintsSummary = new StringBuilder();

        // The summary rebuilds the constraints, so each request build runs buildConstraints twice
        // and can log the late-constraint message twice.
        Constraints constraints = buildConstraints(taskInfo);

        constraintsSummary.append("Network: " + constraints.getRequiredNetworkType().toString());

        if (constraints.requiresCharging()) {
            constraintsSummary.append(" Charging");
        }

        if (constraints.requiresBatteryNotLow()) {
            constraintsSummary.append(" BatteryNotLow");
        }

        if (constraints.requiresStorageNotLow()) {
            constraintsSummary.append(" StorageNotLow");
        }

        // This check reads Build.VERSION directly, unlike buildConstraints, which reads the
        // injected BuildInfo.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (constraints.requiresDeviceIdle()) {
                constraintsSummary.append(" DeviceIdle");
            }
        }

        return constraintsSummary.toString();
    }

    private Data buildInputData(TaskInfo taskInfo) {
        Data.Builder data = new Data.Builder();

        TaskExtra taskExtra = taskInfo.getExtra();
        // Extras are copied first, so the fixed keys written below overwrite any extra that uses
        // the same name.
        if (!taskExtra.isEmpty()) {
            for (String key: taskExtra.keys()) {
                data.putString(key, taskExtra.get(key));
            }
        }
        data.putString("task_executor_factory_class",
                taskInfo.getExecutorFactoryClassName());
        data.putString("constraints", buildConstraintsSummary(taskInfo));
        data.putLong("lookout_task_id", taskInfo.getTaskId());
        // The period is added only for periodic tasks, so the period key is absent from the data
        // of one-off work.
        if (taskInfo.isPeriodic()) {
            data.putLong("periodicity",
                    taskInfo.getPeriodicity());
        }
        return data.build();
    }

    private NetworkType mapNetworkType(TaskInfo taskInfo) {
        int lookoutNetworkType = taskInfo.getNetworkType();
        // 1 maps to CONNECTED, 2 to UNMETERED, and any other value to NOT_REQUIRED.
        switch (lookoutNetworkType) {
            case 1:
                return NetworkType.CONNECTED;
            case 2:
                return NetworkType.UNMETERED;
            default:
                return NetworkType.NOT_REQUIRED;
        }
    }

    private boolean requiresCharging(TaskInfo taskInfo) {
        // Only power requirement 1 requires charging; any other value leaves charging off.
        return taskInfo.getPowerRequirement() == 1;
    }

    OneTimeWorkRequest buildInitialOneOff(TaskInfo taskInfo,
                        String initialTaskId) {
        // No initial delay is set, so this run is eligible as soon as its constraints are met.
        OneTimeWorkRequest.Builder initialTaskForPeriodic = new OneTimeWorkRequest.Builder(WorkManagerWorker.class);
        initialTaskForPeriodic.setBackoffCriteria(
                toBackoffPolicy(taskInfo.getBackoffPolicy()),
                taskInfo.getInitialBackoffMillis(),
                TimeUnit.MILLISECONDS)
                .setInputData(buildInputData(taskInfo))
                .addTag(initialTaskId)
                .setConstraints(buildConstraints(taskInfo));

        return initialTaskForPeriodic.build();
    }

    @SuppressLint("NewApi")
    OneTimeWorkRequest buildOneOffWork(TaskInfo taskInfo) {
        // The task's delay becomes the initial delay, e.g. 0 ms makes the work eligible
        // immediately.
        OneTimeWorkRequest.Builder workRequest = new OneTimeWorkRequest.Builder(WorkManagerWorker.class)
                .setInitialDelay(taskInfo.getDelay(), TimeUnit.MILLISECONDS);
        workRequest.setBackoffCriteria(
                toBackoffPolicy(taskInfo.getBackoffPolicy()),
                taskInfo.getInitialBackoffMillis(),
                TimeUnit.MILLISECONDS)
                .setInputData(buildInputData(taskInfo))
                .addTag(taskInfo.getTag())
                .setConstraints(buildConstraints(taskInfo));
        return workRequest.build();
    }

    @SuppressLint("NewApi")
    public PeriodicWorkRequest buildPeriodicWork(TaskInfo taskInfo) {
        // The repeat interval is the task's period, and the flex interval comes from
        // getBackoffDelay.
        PeriodicWorkRequest.Builder workRequest =
                new PeriodicWorkRequest.Builder(WorkManagerWorker.class,
                        taskInfo.getPeriodicity(), TimeUnit.MILLISECONDS,
                        getBackoffDelay(taskInfo), TimeUnit.MILLISECONDS);
        workRequest.setBackoffCriteria(
                toBackoffPolicy(taskInfo.getBackoffPolicy()),
                taskInfo.getInitialBackoffMillis(),
                TimeUnit.MILLISECONDS)
                .setInputData(buildInputData(taskInfo))
                .addTag(taskInfo.getTag())
                .setConstraints(buildConstraints(taskInfo));

        return workRequest.build();
    }

    public BackoffPolicy toBackoffPolicy(int policy) {
        // Policy 0 selects LINEAR and every other value selects EXPONENTIAL.
        if (policy == 0) {
            return BackoffPolicy.LINEAR;
        } else
            return BackoffPolicy.EXPONENTIAL;
    }

    long getBackoffDelay(TaskInfo taskInfo) {
        long backoffDelay = taskInfo.getDelay();
        // A nonzero delay is returned unchanged and used as the flex interval.
        if (backoffDelay == 0) {
            // Without an explicit delay, derive it from the periodicity
            long periodicity = taskInfo.getPeriodicity();

            // E.g. a 1-day period of 86,400,000 ms gives 86,400,000 × 12 / 1000 = 1,036,800 ms.
            if (periodicity >= TimeUnit.DAYS.toMillis(1)) {
                return periodicity * 12 / 1000;
            } else if (periodicity >= TimeUnit.HOURS.toMillis(12)) {
                // E.g. a 12-hour period of 43,200,000 ms gives 604,800 ms.
                return periodicity * 14 / 1000;
            } else  if (periodicity >= TimeUnit.HOURS.toMillis(6)) {
                // E.g. a 6-hour period of 21,600,000 ms gives 388,800 ms.
                return periodicity * 18 / 1000;
            } else {
                // E.g. a 1-hour period of 3,600,000 ms gives 79,200 ms.
                return periodicity * 22 / 1000;
            }
        }
        return backoffDelay;
    }
}
