package com.peltara.workmanagercore.internal;

import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;
import org.robolectric.shadows.ShadowLooper;

/**
 * For tests: the job scheduler, keeping the work enqueued for a job service, and running it as the
 * system runs a JobIntentService: in order, off the main thread.
 */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
public class QueuedWork extends ShadowJobScheduler.ShadowJobSchedulerImpl {
    private static final List<Object[]> QUEUE = Collections.synchronizedList(new ArrayList<Object[]>());

    @Implementation
    @Override
    public int enqueue(JobInfo job, JobWorkItem work) {
        QUEUE.add(new Object[] {job.getService().getClassName(), work.getIntent()});
        return super.enqueue(job, work);
    }

    /** Once work is queued for the service (30 s at most), runs it and returns how much it ran. */
    public static int run(Class<? extends JobIntentService> service) throws Exception {
        for (int i = 0; i < 300 && !queued(service); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        List<Intent> work = new ArrayList<>();
        synchronized (QUEUE) {
            for (Object[] queued : new ArrayList<>(QUEUE)) {
                if (service.getName().equals(queued[0])) {
                    work.add((Intent) queued[1]);
                    QUEUE.remove(queued);
                }
            }
        }
        JobIntentService instance = Robolectric.buildService(service).create().get();
        Method onHandleWork = JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
        onHandleWork.setAccessible(true);
        Exception[] failure = new Exception[1];
        Thread worker = new Thread(() -> {
            try {
                for (Intent intent : work) {
                    onHandleWork.invoke(instance, intent);
                }
            } catch (Exception e) {
                failure[0] = e;
            }
        });
        worker.start();
        worker.join();
        if (failure[0] != null) {
            throw failure[0];
        }
        return work.size();
    }

    private static boolean queued(Class<? extends JobIntentService> service) {
        synchronized (QUEUE) {
            for (Object[] queued : QUEUE) {
                if (service.getName().equals(queued[0])) {
                    return true;
                }
            }
        }
        return false;
    }
}
