package com.peltara.acron.scheduler.internal;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Build;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * JobService for the jobs LollipopSchedulerDelegate schedules. A started job hands its task (job id
 * = task id) to SchedulerBrokerIntentService and stays open until {@link #complete} reports the
 * task's end.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class LollipopJobService extends JobService {
    private static final Logger logger = LoggerFactory.getLogger(LollipopJobService.class);

    /** Open jobs by job id, each with the service instance that must finish it. */
    private static final Map<Integer, RunningJob> runningJobs = new ConcurrentHashMap<>();

    private static final class RunningJob {
        final JobService service;
        final JobParameters params;

        RunningJob(JobService service, JobParameters params) {
            this.service = service;
            this.params = params;
        }
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        logger.debug("Job {} started", params.getJobId());
        runningJobs.put(params.getJobId(), new RunningJob(this, params));
        new TaskIntentEnqueuer().executeTaskById(this, params.getJobId());
        // The task runs on another thread; complete() ends the job.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        logger.debug("Job {} stopped before its task completed", params.getJobId());
        runningJobs.remove(params.getJobId());
        // Run it again later.
        return true;
    }

    /**
     * Finishes the open job of a task, asking JobScheduler for a retry when the action wants one.
     * Returns the action unchanged; a task without an open job (run by tag) changes nothing.
     *
     * @param finished true for a one-shot task, whose job ends with this run
     */
    static PostExecutionAction complete(String tag, int jobId, boolean finished,
                                        PostExecutionAction action) {
        RunningJob job = runningJobs.remove(jobId);
        if (job == null) {
            logger.debug("No open job for task {} (id {})", tag, jobId);
            return action;
        }
        boolean reschedule = action.getShouldScheduleRetry();
        logger.debug("Job {} for task {} done, one-shot: {}, retry: {}", jobId, tag, finished, reschedule);
        job.service.jobFinished(job.params, reschedule);
        return action;
    }
}
