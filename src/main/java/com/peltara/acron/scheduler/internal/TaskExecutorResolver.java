/*
 * Finds a TaskExecutor for a task and runs it. execute loads the factory class named in the
 * TaskInfo by reflection, builds it with a constructor chosen by JobInfoFactory.findConstructor,
 * passing the context when it takes one parameter, asks it for an executor and runs that with the
 * TaskRequest built from the task. Any failure to find or build the factory gives
 * TaskResult.CANCELLED, while a null executor gives TaskResult.FAILED. Runtime exceptions from the
 * executor are not caught here.
 */
package com.peltara.acron.scheduler.internal;

import android.content.Context;

import com.peltara.acron.scheduler.task.TaskInfo;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.task.scheduler.TaskExecutor;
import com.peltara.task.scheduler.TaskExecutorFactory;
import com.peltara.task.scheduler.TaskRequest;
import com.peltara.task.scheduler.TaskResult;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import org.apache.commons.lang3.StringUtils;

/**
 * Resolves a TaskExecutor for a TaskInfo through the TaskExecutorFactory class
 * named by the task, and runs it.
 */
public class TaskExecutorResolver {

    public static class TaskExecutorResolverFactory {
        /**
         * The dispatcher calls this once per execute, so each run gets its own resolver.
         */
        TaskExecutorResolver create(Context context, TaskInfo taskInfo) {
            return new TaskExecutorResolver(context, taskInfo);
        }
    }

    private final Logger logger = LoggerFactory.getLogger(TaskExecutorResolver.class);

    final Context context;
    final TaskInfo taskInfo;
    final TaskRequest config;

    TaskExecutorResolver(Context context, TaskInfo taskInfo) {
        // The request is built once here and passed to the executor in execute.
        this(context, taskInfo, JobInfoFactory.toTaskRequest(taskInfo));
    }

    TaskExecutorResolver(Context context, TaskInfo taskInfo, TaskRequest config) {
        this.context = context;
        this.taskInfo = taskInfo;
        this.config = config;
    }

    TaskResult execute() {
        TaskResult canceledResult = TaskResult.CANCELLED;
        String factoryClassName = taskInfo.getFactoryClassName();
        // A null or empty class name cancels the task before any reflection.
        if (StringUtils.isEmpty(factoryClassName)) {
            logger.warn("factoryClassName is empty - cancel task");
            return canceledResult;
        }
        TaskExecutorFactory factory = null;
        try {
            Class<? extends TaskExecutorFactory> factoryClass =
                Class.forName(factoryClassName).asSubclass(TaskExecutorFactory.class);
            Constructor constructor = JobInfoFactory.findConstructor(factoryClass);
            if (constructor == null) {
                logger.warn("No constructor found for TaskExecutorFactory - cancel task");
                return canceledResult;
            }
            Class<?> arrgs[] = constructor.getParameterTypes();
            // Zero parameters gives a no-argument instance and one parameter gets the context; any
            // other count leaves the factory null, which cancels the task below.
            if (arrgs.length == 0) {
                factory = (TaskExecutorFactory) constructor.newInstance();
            } else if (arrgs.length == 1) {
                factory = (TaskExecutorFactory) constructor.newInstance(context);
            }
        } catch (ClassNotFoundException ex) {
            logger.warn("Failed to create TaskExecutorFactory instance - cancel task", ex);
            return canceledResult;
        } catch (InstantiationException ex) {
            logger.warn("Failed to create TaskExecutorFactory instance - cancel task", ex);
            return canceledResult;
        } catch (IllegalAccessException ex) {
            logger.warn("Failed to create TaskExecutorFactory instance - cancel task", ex);
            return canceledResult;
        } catch (InvocationTargetException ex) {
            logger.warn("Failed to create TaskExecutorFactory instance - cancel task", ex);
            return canceledResult;
        }

        if (factory == null) {
            logger.warn("Failed to create TaskExecutorFactory instance - cancel task");
            return canceledResult;
        }

        TaskExecutor taskExecutor = factory.createTaskExecutor(context);
        if (taskExecutor == null) {
            logger.warn("Failed to create TaskExecutor instance - Task Execution failed");
            // An existing factory that yields no executor is reported as a failure, not a
            // cancellation.
            return TaskResult.FAILED;
        }
        // Whatever the executor returns or throws goes straight to the caller.
        return taskExecutor.execute(config);
    }
}
