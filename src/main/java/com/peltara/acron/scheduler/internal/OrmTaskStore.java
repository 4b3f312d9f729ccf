package com.peltara.acron.scheduler.internal;

import com.peltara.acron.scheduler.task.TaskInfo;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.task.scheduler.SchedulerConfig;
import com.peltara.task.scheduler.TaskResult;

import de.greenrobot.dao.DaoException;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

/**
 * The broker over the task database: stores tasks, hands them to the scheduling delegate
 * (JobScheduler or alarms), runs them on the dispatcher and records each run's outcome.
 */
class OrmTaskStore implements TaskStore, TaskResultHandler {
    private final Logger logger = LoggerFactory.getLogger(OrmTaskStore.class);

    private final TaskStatusStore store;
    private final ExecutionStore delegate;
    private final TaskExecutionDispatcher dispatcher;
    private final PostExecutionAction.PostExecutionActionFactory actionFactory;

    /**
     * @throws SQLException when the task database cannot be opened
     */
    OrmTaskStore(AcronRuntime runtime) throws SQLException {
        this(new StoreFactory().createStore(),
                createDelegate(runtime.getConfiguration()),
                new TaskExecutionDispatcher(runtime.getContext()),
                new PostExecutionAction.PostExecutionActionFactory());
    }

    OrmTaskStore(TaskStatusStore store, ExecutionStore delegate, TaskExecutionDispatcher dispatcher,
                 PostExecutionAction.PostExecutionActionFactory actionFactory) {
        this.store = store;
        this.delegate = delegate;
        this.dispatcher = dispatcher;
        this.actionFactory = actionFactory;
    }

    /** The delegate that wakes the app for due tasks; it matches the component ComponentResolver enables. */
    static ExecutionStore createDelegate(SchedulerConfig configuration) {
        if (configuration.getDelegate() == SchedulerConfig.Delegate.ALARM) {
            return new LookoutSchedulerDelegate(configuration.getContext());
        }
        return new LollipopSchedulerDelegate(configuration.getContext());
    }

    @Override
    public synchronized boolean scheduleTask(TaskInfo taskInfo) {
        try {
            store.insertTask(taskInfo);
            TaskStatusRecord status = store.getStatus(taskInfo.getId());
            boolean scheduled = delegate.canRun(status);
            if (!scheduled) {
                logger.warn("Task {} was stored but not scheduled", taskInfo.getTag());
            }
            return scheduled;
        } catch (TaskStatusStore.TaskInsertException | TaskStatusStore.StatusLookupException e) {
            logger.error("Failed to schedule task " + taskInfo.getTag(), e);
            return false;
        }
    }

    @Override
    public synchronized boolean isScheduled(TaskInfo task) {
        return JobInfoFactory.isSameTask(task, store.getTasks().get(task.getTag()));
    }

    @Override
    public synchronized void runById(long taskId) {
        TaskInfo taskInfo;
        try {
            taskInfo = store.getTask(taskId);
        } catch (TaskStatusStore.StatusLookupException e) {
            // The job or alarm outlived its task: end it so it does not fire again.
            logger.warn("No task stored with id " + taskId, e);
            delegate.recordFailure(null, taskId);
            return;
        }
        run(taskInfo);
    }

    @Override
    public synchronized void runByTag(String tag) {
        if (tag == null) {
            logger.warn("Run request without a task tag");
            return;
        }
        TaskInfo taskInfo = store.getTasks().get(tag);
        if (taskInfo == null) {
            logger.warn("No task stored with tag {}", tag);
            delegate.recordFailure(tag, JobInfoFactory.getTaskId(tag));
            return;
        }
        run(taskInfo);
    }

    /** Runs the task unless a run of it is still going on. */
    private void run(TaskInfo taskInfo) {
        TaskStatusRecord status = getTaskStatusByTag(taskInfo.getTag());
        if (status != null && status.isExecuting()) {
            logger.info("Task {} is already executing", taskInfo.getTag());
            return;
        }
        dispatcher.execute(taskInfo, this);
    }

    @Override
    public synchronized void onTaskStarted(TaskInfo taskInfo) {
        store.setExecuting(taskInfo.getTag(), true);
    }

    /**
     * Records the run, lets the delegate schedule what follows, and removes the task when the
     * resulting action says so.
     */
    @Override
    public synchronized PostExecutionAction onTaskFinished(TaskInfo taskInfo, TaskResult taskResult) {
        PostExecutionAction action = actionFactory.create(taskInfo, taskResult);
        TaskStatusRecord status;
        try {
            status = store.createStatus(taskInfo.getTag(), taskResult.isSuccess());
        } catch (TaskStatusStore.StatusLookupException e) {
            logger.error("Could not record the result of task " + taskInfo.getTag(), e);
            return action;
        }
        if (status == null) {
            // The task was cancelled while it ran.
            return action;
        }
        action = delegate.updateResult(status, action);
        if (action.getShouldRemove()) {
            logger.debug("Removing task {} after result {}", taskInfo.getTag(), taskResult);
            delegate.recordExecution(taskInfo.getTag(), taskInfo.getId());
            store.deleteStatus(taskInfo.getId());
        }
        return action;
    }

    @Override
    public synchronized void cancel(String tag) {
        if (tag == null) {
            logger.warn("Cancel request without a task tag");
            return;
        }
        TaskInfo taskInfo = store.getTasks().get(tag);
        long taskId = JobInfoFactory.getTaskId(tag);
        if (taskInfo != null) {
            dispatcher.cancelTask(taskInfo);
            taskId = taskInfo.getId();
        }
        delegate.recordExecution(tag, taskId);
        store.deleteStatus(taskId);
    }

    @Override
    public synchronized TaskStatusRecord getTaskStatusByTag(String tag) {
        try {
            return store.getStatus(JobInfoFactory.getTaskId(tag));
        } catch (TaskStatusStore.StatusLookupException e) {
            logger.debug("No status for task {}: {}", tag, e.getMessage());
            return null;
        }
    }

    @Override
    public synchronized void clearAll() {
        delegate.saveTasks(new ArrayList<>(store.getTasks().values()));
        dispatcher.cancelAll();
        store.clear();
    }

    @Override
    public synchronized Map<String, TaskInfo> getAllTasks() {
        return store.getTasks();
    }

    /**
     * Called when Acron starts: clears the executing flag of runs the last process did not finish,
     * drops statuses whose task is gone, and schedules again every task the delegate does not hold.
     */
    @Override
    public synchronized void refresh() {
        Set<Long> pending = delegate.getTaskIds();
        for (TaskStatusRecord status : store.getAllStatuses()) {
            TaskInfo taskInfo;
            try {
                taskInfo = status.getTaskInfo();
            } catch (DaoException e) {
                // The status was loaded without its task row.
                taskInfo = null;
            }
            if (taskInfo == null) {
                logger.warn("Removing the status of missing task {}", status.getTaskId());
                store.deleteStatus(status.getTaskId());
                continue;
            }
            if (status.isExecuting()) {
                store.setExecuting(taskInfo.getTag(), false);
            }
            if (!pending.contains(taskInfo.getId())) {
                delegate.canRun(status);
            }
        }
    }

    @Override
    public synchronized void cancelByTag(String tag) {
        logger.debug("\n" + tag + " ******* OrmTaskStore dump start ******");
        store.cancelByTag(tag);
        delegate.cancelByTag(tag);
        dispatcher.cancelByTag(tag);
        logger.debug("\n" + tag + " ******* OrmTaskStore dump end ******");
    }
}
