/*
 * Holds the recipes for the task scheduler's objects, and the factories in this package call them
 * with resolved dependencies. Apart from bindTaskScheduler, which returns its argument, each
 * method creates a new object per call. Task data lives in two private SharedPreferences files,
 * one for task info and one for execution state. bindTaskScheduler exposes TaskSchedulerImpl as
 * TaskSchedulerAccessor.
 */
package com.peltara.t.tasks.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.peltara.app.device.BuildInfo;
import com.peltara.app.device.DeviceClock;
import com.peltara.boot.AppStartHandler;
import com.peltara.boot.AppStartHandlerProvider;
import com.peltara.boot.WorkManagerProvider;
import com.peltara.components.ComponentSettings;
import com.peltara.analytics2.EventLogger;
import com.peltara.t.tasks.TaskInfoFactory;
import com.peltara.crypto2.StringCipher;
import com.peltara.cache.SecurePreferences;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.task.scheduler.ErrorHandler;
import com.peltara.task.scheduler.SchedulerConfig;
import com.peltara.task.scheduler.TaskSchedulerAccessor;
import com.peltara.task.serialization.TaskInfoTypeAdapter;
import com.peltara.workmanagercore.internal.WorkRequestFactory;
import com.peltara.workmanagercore.internal.datastore.SharedPrefsTaskInfoStore;
import com.peltara.workmanagercore.internal.datastore.SharedPrefsTaskStateStore;
import com.peltara.workmanagercore.internal.datastore.TaskInfoStore;
import com.peltara.workmanagercore.internal.datastore.TaskStateStore;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class TaskSchedulerModule {
    /**
     * Used by the ErrorHandler that provideErrorLogger returns.
     */
    private static final Logger LOG = LoggerFactory.getLogger(TaskSchedulerModule.class);

    TaskSchedulerAccessor bindTaskScheduler(TaskSchedulerImpl taskScheduler) {
        return taskScheduler;
    }

    AppStartHandlerProvider provideJobRunner(WorkRequestFactory workRequestFactory,
            TaskInfoStore taskInfoStore,
            TaskStateStore taskStateStore,
            DeviceClock clock,
            WorkManagerProvider executionStore) {
        // Constructor order is factory, WorkManagerProvider, info store, state store, clock, which
        // differs from the parameter order.
        return new AppStartHandlerProvider(workRequestFactory, executionStore, taskInfoStore, taskStateStore, clock);
    }

    WorkManagerProvider provideExecutionStore(Context context) {
        return new WorkManagerProvider(context);
    }

    /**
     * Static, so ErrorLoggerProvider calls it without a module instance. The handler logs each
     * task RuntimeException as a warning with its stack trace and does not rethrow.
     */
    static ErrorHandler provideErrorLogger() {
        return new ErrorHandler() {

            @Override
            public void onError(RuntimeException exception) {
                LOG.warn("Acron - Received exception while executing task: " + exception.getMessage(), exception);
            }
        };
    }

    WorkRequestFactory provideWorkManagerCore(BuildInfo environment) {
        return new WorkRequestFactory(environment);
    }

    TaskInfoStore provideTaskInfoStore(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("workmanager_task_info", Context.MODE_PRIVATE);
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Registers TaskInfoTypeAdapter so that Gson serializes the types it covers through that
        // adapter.
        gsonBuilder.registerTypeAdapterFactory(TaskInfoTypeAdapter.getInstance());
        Gson serializer = gsonBuilder.create();
        // Opens the same "workmanager_task_info" file again. Android returns the same
        // SharedPreferences instance for one name within a process, so plain and secure entries
        // share storage.
        SecurePreferences securePrefs = new SecurePreferences(context.getSharedPreferences("workmanager_task_info", Context.MODE_PRIVATE), StringCipher.getInstance());
        return new SharedPrefsTaskInfoStore(prefs, serializer, securePrefs);
    }

    TaskStateStore provideExecutionInfoStore(Context context) {
        // Kept in a separate file from task info, so keys of the two stores cannot collide.
        SharedPreferences prefs = context.getSharedPreferences("workmanager_execution_info", Context.MODE_PRIVATE);
        return new SharedPrefsTaskStateStore(prefs);
    }

    TaskInfoFactory provideTaskInfoFactory() {
        return new TaskInfoFactory();
    }

    static SchedulerConfig.Config provideSchedulerConfig(Application application,
            ComponentSettings settings) {
        // Static; only the isSecure flag of the settings reaches the Config.
        return new SchedulerConfig.Config(application, settings.isSecure());
    }

    AppStartHandler provideTaskExecutor(DeviceClock clock, SharedPreferences preferences, EventLogger eventLogger, ComponentSettings settings) {
        return new AppStartHandler(eventLogger, clock, preferences, settings);
    }
}
