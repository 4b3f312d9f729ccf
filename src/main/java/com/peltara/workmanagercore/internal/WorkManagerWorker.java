package com.peltara.workmanagercore.internal;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.peltara.acron.scheduler.task.TaskExtra;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.task.scheduler.TaskExecutor;
import com.peltara.task.scheduler.TaskRequest;
import com.peltara.task.scheduler.TaskResult;
import com.peltara.workmanagercore.internal.factory.FactoryCreationException;
import com.peltara.workmanagercore.internal.factory.FactoryLoadException;
import com.peltara.workmanagercore.internal.factory.FactoryNotFoundException;
import com.peltara.workmanagercore.internal.factory.TaskExecutorLoader;

/**
 * The worker every request from WorkRequestFactory runs: it loads the task's executor through the
 * factory class named in the input data and runs it with the task's extras.
 */
public class WorkManagerWorker extends Worker {
    private static final Logger log = LoggerFactory.getLogger(WorkManagerWorker.class);

    private final TaskExecutorLoader loader;

    public WorkManagerWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        loader = new TaskExecutorLoader(context);
    }

    @NonNull
    @Override
    public Result doWork() {
        Data input = getInputData();
        String className = input.getString("task_executor_factory_class");
        if (className == null) {
            className = loader.pickClassName(getTags());
        }
        String tag = taskTag();
        try {
            TaskExecutor executor = loader.loadExecutor(className);
            TaskExtra extra = loader.toTaskExtra(input);
            TaskResult result = executor.execute(new TaskRequest(tag, extra));
            log.debug("[WorkManager] Task {} finished with {}", tag, result);
            return loader.toResult(result);
        } catch (FactoryLoadException | FactoryNotFoundException | FactoryCreationException e) {
            log.error("[WorkManager] Cannot run task " + tag + " with factory " + className, e);
            return Result.failure();
        }
    }

    /** The task's tag: the request's tag that is not this worker's class name. */
    private String taskTag() {
        for (String tag : getTags()) {
            if (!WorkManagerWorker.class.getName().equals(tag)) {
                return tag;
            }
        }
        return "";
    }
}
