package com.peltara.analyticsfeature.internal;

import android.content.Context;

import com.peltara.acron.scheduler.internal.TaskInfoBuilder;
import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.analytics.StatsReporterProvider;
import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.analytics2.EventLogger;
import com.peltara.app.membership.GroupMembership;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.components.Components;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.task.scheduler.TaskSchedulerContext;
import com.peltara.task.scheduler.TaskExecutor;
import com.peltara.task.scheduler.TaskExecutorFactory;
import com.peltara.task.scheduler.TaskResult;

import java.util.Map;

import rx.Scheduler;

/**
 * Reports the counted stats as one analytics event, from a periodic task that runs while the
 * device belongs to the reporting group. The task is scheduled when membership starts and
 * cancelled when it ends.
 */
public class StatsReporter implements ApplicationOnCreateListener {
    static final String TASK_TAG = "StatsReporter.REPORT_STATS";
    static final String EVENT_NAME = "stats";

    private static final Logger log = LoggerFactory.getLogger(StatsReporter.class);

    private final TaskSchedulerContext taskScheduler;
    private final TaskInfoBuilder taskInfoBuilder;
    private final EventLogger eventLogger;
    private final Analytics analytics;
    private final GroupMembership membership;
    private final Scheduler scheduler;
    private final long intervalMillis;

    public StatsReporter(TaskSchedulerContext taskScheduler, TaskInfoBuilder taskInfoBuilder, EventLogger eventLogger,
                         Analytics analytics, GroupMembership membership, Scheduler scheduler,
                         Long intervalMillis) {
        this.taskScheduler = taskScheduler;
        this.taskInfoBuilder = taskInfoBuilder;
        this.eventLogger = eventLogger;
        this.analytics = analytics;
        this.membership = membership;
        this.scheduler = scheduler;
        this.intervalMillis = intervalMillis;
    }

    @Override
    public void onCreate() {
        membership.getMembership()
                .distinctUntilChanged()
                .subscribeOn(scheduler)
                .subscribe(member -> {
                    if (member) {
                        taskScheduler.get().scheduleIfNeeded(buildTask());
                    } else {
                        taskScheduler.get().cancel(TASK_TAG);
                    }
                }, error -> log.warn("Stats reporting membership failed", error));
    }

    TaskInfo buildTask() {
        return taskInfoBuilder.build(new TaskInfo.Builder(TASK_TAG, ReportTaskFactory.class)
                .setPeriodic(intervalMillis)
                .setRequiredNetworkType(1)
                .setPersisted(true));
    }

    /** Sends the stored counts as properties of one "stats" event; nothing when none are stored. */
    public TaskResult report() {
        Map<String, Object> stats = eventLogger.getStats();
        if (stats.isEmpty()) {
            log.debug("[stats] Nothing to report");
            return TaskResult.SUCCESS;
        }
        AnalyticsEvent.AnalyticsEventBuilder event = AnalyticsEvent.builder().setName(EVENT_NAME);
        for (Map.Entry<String, Object> stat : stats.entrySet()) {
            event.addProperty(stat.getKey(), stat.getValue());
        }
        analytics.trackEvent(event.build());
        log.debug("[stats] Reported {} stats", stats.size());
        return TaskResult.SUCCESS;
    }

    /** Runs {@link #report()} of the app's reporter when the periodic task fires. */
    public static class ReportTaskFactory implements TaskExecutorFactory {
        @Override
        public TaskExecutor createTaskExecutor(Context context) {
            return request -> Components.getComponent(StatsReporterProvider.class).getStatsReporter().report();
        }
    }
}
