/*
 * Holds one runtime for the whole process, which owns the SchedulerConfig taken from the
 * TaskSchedulerComponent and creates the task store on first use. start does its work only once:
 * it registers the debug broadcast receiver when debug is enabled, enables the component that
 * ComponentResolver picks for the configured delegate, and refreshes the task store. Public
 * methods synchronize on the instance, so the store creation, the initialized flag and the
 * receiver flag share one lock.
 */
package com.peltara.acron.scheduler.internal;

import android.content.Context;

import com.peltara.androidcommons.util.ComponentToggler;
import com.peltara.androidcommons.util.LooperUtils;
import com.peltara.components.Components;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.task.scheduler.SchedulerConfig;
import com.peltara.task.scheduler.TaskScheduler;
import com.peltara.task.scheduler.TaskSchedulerComponent;
import com.peltara.task.scheduler.timing.TaskCancellable;

import java.sql.SQLException;

/**
 * Singleton that holds the scheduler configuration and gives access to the task store.
 */
public class AcronRuntime implements TaskCancellable {
    /**
     * Created on first use under the class lock in getInstance.
     */
    private static AcronRuntime INSTANCE;
    private final Logger logger = LoggerFactory.getLogger(AcronRuntime.class);
    private final SchedulerConfig configuration;
    /**
     * Created by getTaskStore on first use; it stays null while creation fails.
     */
    private TaskStore scheduler;
    private boolean initialized = false;
    /**
     * Prevents registerDebugReceiver from registering a second receiver.
     */
    private boolean receiverRegistered = false;

    private AcronRuntime() {
        // The configuration is read once, on the first getInstance call; createScheduler and
        // getContext handle the case where it is null.
        this(Components.getComponent(TaskSchedulerComponent.class).getTaskConfig());
    }

    private void enableJobServiceComponent() {
        final Context context = configuration.getContext();
        // The component class to enable depends on the configured delegate.
        Class componentClass = ComponentResolver.resolve(configuration.getDelegate());
        new ComponentToggler(context).setComponentEnabled(componentClass, true);
    }

    private void registerDebugReceiver() {
        if (configuration.isDebugEnabled() && !receiverRegistered) {
            final DebugReceiver debugReceiver = new DebugReceiver();
            configuration.getContext().registerReceiver(debugReceiver, debugReceiver.buildIntentFilter());
            receiverRegistered = true;
        }
    }

    /**
     * Get a singleton instance of the AcronRuntime object.
     */
    public static synchronized AcronRuntime getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AcronRuntime();
        }

        return INSTANCE;
    }

    public synchronized TaskScheduler createScheduler() {
        // The message names Acron.init, but the failing condition here is that no configuration
        // came from the component.
        if (configuration == null) {
            throw new IllegalStateException("Acron.init must be called first!");
        }

        return new SchedulerImpl(this, configuration.getContext(), new TaskIntentEnqueuer());
    }

    /**
     * Get the application Context, or null if there is no configuration.
     */
    public synchronized Context getContext() {
        return this.configuration == null ? null : this.configuration.getContext();
    }

    /**
     * Get the Broker runtime configuration.
     */
    public synchronized SchedulerConfig getConfiguration() {
        return configuration;
    }

    /**
     * Registers the debug receiver, enables the job service component and refreshes the task store.
     * Only the first call has an effect.
     */
    public synchronized void start() {
        // This is only a warning: initialization still goes ahead on the main thread.
        if (LooperUtils.isMainThread()) {
            logger.warn("Should not initialize Acron on the UI thread except in unit tests");
        }
        // A second call logs an error and changes nothing.
        if (initialized) {
            logger.error("Duplicate Acron initialization");
        } else {
            initialized = true;
            registerDebugReceiver();

            enableJobServiceComponent();

            // This goes through getTaskStore, so if the ORM store cannot be created the refresh
            // reaches a DummySchedulerBroker, which does nothing.
            getTaskStore().refresh();
        }
    }

    synchronized TaskStore getTaskStore() {
        if (scheduler == null) {
            try {
                scheduler = new OrmTaskStore(this);
            } catch (SQLException ormLiteSqlException) {
                logger.error("Failed to create task store " + ormLiteSqlException.getSQLState()
                        + " code " + ormLiteSqlException.getErrorCode(),
                        ormLiteSqlException.getCause());
                // The fallback is returned but not stored, so every later call tries again to
                // create the ORM store.
                return new DummySchedulerBroker();
            }
        }
        return scheduler;
    }

    private AcronRuntime(SchedulerConfig configuration) {
        this.configuration = configuration;
    }

    @Override
    public synchronized void cancelByTag(String tag) {
        logger.debug("\n" + tag + " ******* AcronRuntime dump start ******");
        if (configuration != null) {
            logger.debug(tag + " " + configuration);
            logger.debug(tag + " Runtime Configuration ");
            logger.debug(tag + " Delegate ? " + configuration.getDelegate());
            logger.debug(tag + " -------------------------------------");

            // Each call builds a new SchedulerImpl and passes the tag on to it; without a
            // configuration, only the start and end markers are logged.
            createScheduler().cancelByTag(tag);
        }
        logger.debug("\n" + tag + " ******* AcronRuntime dump end ******");
    }
}
