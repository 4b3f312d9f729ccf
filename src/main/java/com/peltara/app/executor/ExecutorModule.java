/*
 * Hands out RxJava schedulers for computation, I/O and the Android main thread. It also builds a
 * small executor and a scheduler that wraps any given executor.
 */
package com.peltara.app.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ExecutorModule {

    Scheduler getComputationScheduler() {
        return Schedulers.computation();
    }

    Scheduler getIoScheduler() {
        return Schedulers.io();
    }

    Scheduler getMainScheduler() {
        return AndroidSchedulers.mainThread();
    }

    Executor createExecutor() {
        // Core size 0 and maximum 1 with an unbounded queue give at most one thread, so tasks run
        // one at a time in submission order. An idle thread ends after 60 seconds.
        return new ThreadPoolExecutor(0, 1, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    }

    Scheduler createScheduler(Executor executor) {
        return Schedulers.from(executor);
    }
}
