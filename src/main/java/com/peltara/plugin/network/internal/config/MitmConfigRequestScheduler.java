package com.peltara.plugin.network.internal.config;

import android.content.Context;

import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.app.device.DeviceClock;
import com.peltara.bluffdale.enums.ProbingTrigger;
import com.peltara.components.Components;
import com.peltara.networksecurity.provider.MitmConfigComponent;
import com.peltara.probing.ProbingController;
import com.peltara.restclient.RestClientProvider;
import com.peltara.restclient.RestComponent;
import com.peltara.restclient.RestException;
import com.peltara.restclient.RestResponse;
import com.peltara.restclient.loadshed.LoadShedException;
import com.peltara.t.tasks.TaskInfoFactory;
import com.peltara.task.scheduler.TaskSchedulerContext;
import com.peltara.task.scheduler.TaskExecutor;
import com.peltara.task.scheduler.TaskExecutorFactory;
import com.peltara.task.scheduler.TaskResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.concurrent.TimeUnit;

/**
 * Fetches the MITM config from its service endpoint when the current one's TTL has run out, stores
 * it through the MitmConfigProvider and, when it changed, has the network probed again with it.
 */
public class MitmConfigRequestScheduler implements MitmConfigScheduler {
    private static final Logger log = LoggerFactory.getLogger(MitmConfigRequestScheduler.class);

    static final String TASK_TAG = "MITM_CONFIG_REQUEST";

    private final TaskSchedulerContext context;
    private final MitmConfigProvider mitmConfigProvider;
    private final MitmConfigRequestBuilder requestBuilder;
    private final TaskInfoFactory taskInfoFactory;
    private final ProbingController probingController;
    private final DeviceClock deviceClock;
    private volatile long lastRequestMillis;

    public MitmConfigRequestScheduler(TaskSchedulerContext context, MitmConfigProvider mitmConfigProvider,
                                      MitmConfigRequestBuilder requestBuilder, TaskInfoFactory taskInfoFactory,
                                      ProbingController probingController, DeviceClock deviceClock) {
        this.context = context;
        this.mitmConfigProvider = mitmConfigProvider;
        this.requestBuilder = requestBuilder;
        this.taskInfoFactory = taskInfoFactory;
        this.probingController = probingController;
        this.deviceClock = deviceClock;
    }

    @Override
    public void scheduleConfigRequest() {
        long ttlMillis = TimeUnit.SECONDS.toMillis(mitmConfigProvider.getMitmConfigTtl());
        TaskInfo.Builder builder = new TaskInfo.Builder(TASK_TAG, TaskFactory.class);
        builder.setMinLatency(ttlMillis);
        builder.setRequiredNetworkType(1);
        context.get().schedule(taskInfoFactory.build(builder));
        log.debug("Network Security - MITM config request scheduled in " + ttlMillis + " ms");
    }

    /**
     * RESCHEDULE when the endpoint cannot be reached or answers other than 200; after a config is
     * received, the next request is scheduled for its TTL.
     */
    TaskResult requestConfig(RestClientProvider restClientProvider) {
        lastRequestMillis = deviceClock.getWallClockMillis();
        RestResponse response;
        try {
            response = restClientProvider.getClient().execute(requestBuilder.build());
        } catch (RestException | LoadShedException e) {
            log.warn("Network Security - MITM config request failed", e);
            return TaskResult.RESCHEDULE;
        }
        if (response == null || response.getStatusCode() != 200 || response.getBody() == null) {
            log.warn("Network Security - MITM config request answered " + response);
            return TaskResult.RESCHEDULE;
        }
        if (mitmConfigProvider.saveMitmConfig(new String(response.getBody()))) {
            probingController.probeNow(ProbingTrigger.PROBING_TRIGGER_UNKNOWN);
        }
        // This run's own work is still RUNNING under the tag, and a running one-shot keeps the
        // scheduler from enqueueing another: let it go first, so the next request is enqueued.
        context.get().cancel(TASK_TAG);
        scheduleConfigRequest();
        return TaskResult.SUCCESS;
    }

    long getLastRequestMillis() {
        return lastRequestMillis;
    }

    /**
     * Runs the scheduled request with the app's scheduler and rest client.
     */
    public static class TaskFactory implements TaskExecutorFactory {
        @Override
        public TaskExecutor createTaskExecutor(Context context) {
            return request -> Components.getComponent(MitmConfigComponent.class).getMitmConfigRequestScheduler()
                    .requestConfig(Components.getComponent(RestComponent.class).getClientProvider());
        }
    }
}
