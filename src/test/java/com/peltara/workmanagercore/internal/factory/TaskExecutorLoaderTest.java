package com.peltara.workmanagercore.internal.factory;

import static org.junit.Assert.assertEquals;

import androidx.work.ListenableWorker;

import com.peltara.task.scheduler.TaskResult;

import org.junit.Test;

public class TaskExecutorLoaderTest {
    private final TaskExecutorLoader loader = new TaskExecutorLoader(null);

    @Test
    public void taskResultsMapToWorkerResults() {
        assertEquals(ListenableWorker.Result.success(), loader.toResult(TaskResult.SUCCESS));
        assertEquals(ListenableWorker.Result.retry(), loader.toResult(TaskResult.RESCHEDULE));
        assertEquals(ListenableWorker.Result.failure(), loader.toResult(TaskResult.FAILED));
        assertEquals(ListenableWorker.Result.failure(), loader.toResult(TaskResult.CANCELLED));
    }

    @Test(expected = FactoryNotFoundException.class)
    public void classThatIsNoFactoryIsRefused() throws Exception {
        loader.loadExecutor(String.class.getName());
    }
}
