package com.peltara.plugin.devicemetadata.internal;

import android.content.Context;

import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.androidcommons.util.DisconnectChecker;
import com.peltara.app.device.BuildInfo;
import com.peltara.app.membership.GroupMembership;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.components.ComponentSettings;
import com.peltara.components.Components;
import com.peltara.identifier.DeviceMetadataAggregator;
import com.peltara.identifier.DeviceMetadataComponent;
import com.peltara.identifier.DeviceMetadataHandle;
import com.peltara.identifier.DeviceMetadataKeys;
import com.peltara.identifier.MetadataKey;
import com.peltara.t.tasks.TaskInfoFactory;
import com.peltara.task.scheduler.SchedulerContext;
import com.peltara.task.scheduler.TaskExecutor;
import com.peltara.task.scheduler.TaskExecutorFactory;
import com.peltara.task.scheduler.TaskRequest;
import com.peltara.task.scheduler.TaskResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Scheduler;

/**
 * Sends the device metadata to the server while the device is in the metadata group: once at
 * start, whenever a provider reports new data, and from a daily task. Only values that changed
 * since the last successful upload are sent.
 */
public class DeviceMetadataManager implements ApplicationOnCreateListener, DeviceMetadataHandle, TaskExecutor {

    private static final Logger logger = LoggerFactory.getLogger(DeviceMetadataManager.class);

    static final String TASK_TAG = "DeviceMetadataManager.SYNC_TASK";
    static final long SYNC_INTERVAL_MILLIS = TimeUnit.DAYS.toMillis(1);
    /** TaskInfo network type: any connected network. */
    private static final int NETWORK_CONNECTED = 1;

    private final DeviceMetadataUploader uploader;
    private final Scheduler scheduler;
    private final DeviceMetadataStore store;
    private final Analytics analytics;
    private final DeviceMetadataAggregator aggregator;
    private final GroupMembership membership;
    private final SchedulerContext taskScheduler;
    private final TaskInfoFactory taskInfoFactory;

    public DeviceMetadataManager(DeviceMetadataUploader uploader,
                                 Scheduler scheduler,
                                 DeviceMetadataStore store,
                                 Analytics analytics,
                                 DeviceMetadataAggregator aggregator,
                                 GroupMembership membership,
                                 SchedulerContext taskScheduler,
                                 TaskInfoFactory taskInfoFactory,
                                 ComponentSettings settings,
                                 BuildInfo buildInfo,
                                 Context context,
                                 DisconnectChecker disconnectChecker) {
        this.uploader = uploader;
        this.scheduler = scheduler;
        this.store = store;
        this.analytics = analytics;
        this.aggregator = aggregator;
        this.membership = membership;
        this.taskScheduler = taskScheduler;
        this.taskInfoFactory = taskInfoFactory;
    }

    /**
     * Logs each change of the metadata group membership.
     */
    static void onToggle(Boolean enabled) {
        logger.info("[device-metadata] metadata upload {}", Boolean.TRUE.equals(enabled) ? "enabled" : "disabled");
    }

    @Override
    public void onCreate() {
        membership.getMembership()
                .distinctUntilChanged()
                .map(MetadataToggleAction.INSTANCE)
                .subscribeOn(scheduler)
                .subscribe(enabled -> {
                    if (enabled) {
                        scheduleSync();
                        syncChanged();
                    } else {
                        taskScheduler.get().cancel(TASK_TAG);
                    }
                }, throwable -> logger.error("[device-metadata] membership stream failed", throwable));

        // A provider emits when its data may have changed; the changed values are sent then.
        aggregator.collect()
                .subscribeOn(scheduler)
                .filter(ignored -> membership.isMember())
                .subscribe(ignored -> syncChanged(),
                        throwable -> logger.error("[device-metadata] collect failed", throwable));
    }

    /**
     * Runs the daily task; the task is retried when the upload did not succeed.
     */
    @Override
    public TaskResult execute(TaskRequest request) {
        if (!membership.isMember()) {
            return TaskResult.SUCCESS;
        }
        return syncChanged() ? TaskResult.SUCCESS : TaskResult.RESCHEDULE;
    }

    private void scheduleSync() {
        TaskInfo.Builder builder = new TaskInfo.Builder(TASK_TAG, SyncTaskFactory.class)
                .setPeriodic(SYNC_INTERVAL_MILLIS)
                .setRequiredNetworkType(NETWORK_CONNECTED)
                .setPersisted(true);
        taskScheduler.get().scheduleIfNeeded(taskInfoFactory.build(builder));
    }

    /**
     * Uploads the values that changed since the last successful upload and stores them once the
     * server accepted them. Excluded keys are sent along with a change but never stored, so they
     * alone do not cause an upload.
     *
     * @return true when nothing needed sending or the server accepted the upload
     */
    synchronized boolean syncChanged() {
        EnumMap<MetadataKey, Object> data = aggregator.getData();
        EnumMap<MetadataKey, Object> changed = new EnumMap<>(MetadataKey.class);
        for (Map.Entry<MetadataKey, Object> entry : data.entrySet()) {
            if (!DeviceMetadataKeys.excludedKeys.contains(entry.getKey())
                    && entry.getValue() != null
                    && store.hasChanged(entry.getKey(), entry.getValue())) {
                changed.put(entry.getKey(), entry.getValue());
            }
        }
        if (changed.isEmpty()) {
            logger.debug("[device-metadata] no change to send");
            return true;
        }
        EnumMap<MetadataKey, Object> upload = new EnumMap<>(changed);
        for (MetadataKey key : DeviceMetadataKeys.excludedKeys) {
            if (data.get(key) != null) {
                upload.put(key, data.get(key));
            }
        }
        try {
            int statusCode = uploader.uploadMetadata(upload).toBlocking().first();
            if (statusCode == DeviceMetadataUploader.HTTP_OK) {
                store.putAll(changed);
                return true;
            }
            logger.warn("[device-metadata] upload refused with status {}", statusCode);
            trackFailure(String.valueOf(statusCode));
            // A bad request is not sent again until the data changes.
            return statusCode == DeviceMetadataUploader.HTTP_BAD_REQUEST;
        } catch (RuntimeException e) {
            logger.warn("[device-metadata] upload failed: {}", e.toString());
            trackFailure(e.getClass().getSimpleName());
            return false;
        }
    }

    private void trackFailure(String reason) {
        analytics.trackEvent(AnalyticsEvent.builder()
                .setName("Device Metadata Upload Failed")
                .category(reason)
                .build());
    }

    /**
     * Builds the daily metadata task from the manager held by the app graph.
     */
    public static class SyncTaskFactory implements TaskExecutorFactory {

        public SyncTaskFactory() {
        }

        @Override
        public TaskExecutor createTaskExecutor(Context context) {
            return Components.getComponent(DeviceMetadataComponent.class).getDeviceMetadataManager();
        }
    }
}
