package com.peltara.workmanagercore.internal;

import android.content.Context;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import com.peltara.task.scheduler.TaskRequest;
import com.peltara.task.scheduler.TaskResult;
import com.peltara.workmanagercore.internal.factory.TaskExecutorLoader;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

import org.robolectric.shadows.ShadowLooper;

/** For tests: waits for the work the app scheduled under a tag and runs it as WorkManagerWorker does. */
public final class ScheduledTasks {
    private ScheduledTasks() {
    }

    public static WorkSpec awaitScheduled(Context context, String tag) throws Exception {
        return awaitScheduled(context, tag, spec -> true);
    }

    /** Waits up to ten seconds for unfinished work under the tag that the filter accepts. */
    public static WorkSpec awaitScheduled(Context context, String tag, Predicate<WorkSpec> filter) throws Exception {
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
        ExecutorService database = Executors.newSingleThreadExecutor();
        try {
            for (int i = 0; i < 100; i++) {
                for (WorkSpec.WorkInfoPojo work : database.submit(
                        () -> workManager.getWorkDatabase().workSpecDao().getWorkStatusPojoForTag(tag)).get()) {
                    WorkSpec spec = work.getState().isFinished() ? null
                            : database.submit(() -> workManager.getWorkDatabase().workSpecDao().getWorkSpec(work.getId())).get();
                    if (spec != null && filter.test(spec)) {
                        return spec;
                    }
                }
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
            }
            return null;
        } finally {
            database.shutdown();
        }
    }

    public static TaskResult run(Context context, String tag) throws Exception {
        WorkSpec spec = awaitScheduled(context, tag);
        TaskExecutorLoader loader = new TaskExecutorLoader(context);
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            // Work runs off the main thread, as on WorkManager's executor.
            return worker.submit(() -> loader.loadExecutor(spec.input.getString("task_executor_factory_class"))
                    .execute(new TaskRequest(tag, loader.toTaskExtra(spec.input)))).get();
        } finally {
            worker.shutdown();
        }
    }
}
