/*
 * Turns a factory class name into a TaskExecutor by reflection and converts WorkManager input and
 * output around task execution. loadExecutor resolves the name, checks it is a
 * TaskExecutorFactory, builds the factory through a public constructor taking nothing or only a
 * Context, and asks it for an executor with the stored context. Reflection failures become
 * FactoryLoadException, a non-factory or unusable constructor FactoryNotFoundException, and a null
 * executor FactoryCreationException. The other methods choose a class name, map input Data to
 * TaskExtra and map TaskResult to a worker result.
 */
package com.peltara.workmanagercore.internal.factory;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.peltara.acron.scheduler.task.TaskExtra;
import com.peltara.task.scheduler.TaskExecutor;
import com.peltara.task.scheduler.TaskExecutorFactory;
import com.peltara.task.scheduler.TaskResult;
import com.peltara.workmanagercore.internal.WorkManagerWorker;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;
import java.util.Set;

/**
 * Provides the ability to load an instance of {@link TaskExecutor} through the
 * {@link TaskExecutorFactory} named by a class name.
 */
public class TaskExecutorLoader {

    private final Context context;

    public TaskExecutorLoader(Context context) {
        this.context = context;
    }

    /**
     * Loads an instance of {@link TaskExecutor} from the provided factory class name
     */
    public TaskExecutor loadExecutor(String className) throws FactoryLoadException, FactoryNotFoundException, FactoryCreationException {
        try {
            final Class<TaskExecutorFactory> factoryClass = TaskExecutorFactory.class;
            Class<?> executorFactoryClass = Class.forName(className);
            // isAssignableFrom also accepts any subclass or implementation of TaskExecutorFactory.
            if (factoryClass.isAssignableFrom(executorFactoryClass)) {
                TaskExecutorFactory executorFactory = instantiateFactory(executorFactoryClass);
                TaskExecutor executor = executorFactory.createTaskExecutor(context);
                if (executor != null) {
                    return executor;
                } else {
                    throw new FactoryCreationException(String.format("%s factory was unable to create an instance of %s",
                            executorFactory.getClass().toString(), className));
                }
            } else {
                throw new FactoryNotFoundException(String.format("Could not find a factory assignable for %s", className));
            }
        } catch (ClassNotFoundException e) {
            throw new FactoryLoadException(e);
        } catch (IllegalAccessException e) {
            throw new FactoryLoadException(e);
        } catch (InstantiationException e) {
            throw new FactoryLoadException(e);
        } catch (InvocationTargetException e) {
            throw new FactoryLoadException(e);
        }
    }

    /**
     * Rejects empty names and the worker's own class name; a null name throws.
     */
    public boolean isValidClassName(String className) {
        return !className.isEmpty() && !WorkManagerWorker.class.getName().equals(className);
    }

    /**
     * Every value is stored as its String.valueOf text, so a null value becomes the text null.
     */
    public TaskExtra toTaskExtra(Data input) {
        TaskExtra taskExtra = new TaskExtra();
        Map<String, Object> inputData = input.getKeyValueMap();
        if (!inputData.isEmpty()) {
            for (String key: inputData.keySet()) {
                taskExtra.put(key, String.valueOf(inputData.get(key)));
            }
        }
        return taskExtra;
    }

    /**
     * Follows the set's iteration order; when no name passes it returns the first name anyway, and
     * a null or empty set gives an empty string.
     */
    public String pickClassName(Set<String> classNames) {
        if (classNames != null && !classNames.isEmpty()) {
            // Pick the first valid class name
            for (String name: classNames) {
                if (isValidClassName(name)) {
                    return name;
                }
            }
      // If none exist pick the first name
      return classNames.iterator().next();
    }
    return "";
  }

    /** Maps {@link com.peltara.task.scheduler.TaskResult} to {@link ListenableWorker.Result} */
    public ListenableWorker.Result toResult(TaskResult result) {
        if (result.isSuccess()) {
            return ListenableWorker.Result.success();
        } else if (result.shouldRetry()) {
            return ListenableWorker.Result.retry();
        } else if (result.isCancelled()) {
            return ListenableWorker.Result.failure();
        }
        return ListenableWorker.Result.failure();
    }

    /**
     * Takes the first suitable constructor in the order getConstructors returns, which is not
     * defined, so a factory with both forms may get either. Constructors with other parameter
     * lists are skipped.
     */
    private TaskExecutorFactory instantiateFactory(Class<?> clazz) throws IllegalAccessException,
            InvocationTargetException, InstantiationException, FactoryNotFoundException {
        Constructor[] constructors = clazz.getConstructors();
        for (Constructor constructor : constructors) {
            Class<?>[] params = constructor.getParameterTypes();
            if (params.length == 0) {
                return (TaskExecutorFactory) constructor.newInstance();
            }
            if (params.length == 1) {
                if (params[0] == Context.class) {
                    return (TaskExecutorFactory) constructor.newInstance(context);
                }
            }
        }
        throw new FactoryNotFoundException(String.format("Could not find factory %s", clazz.toString()));
    }
}
