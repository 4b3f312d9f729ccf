package com.peltara.newsroom.support;

import java.io.Closeable;
import java.util.concurrent.Future;

/**
 * Runs Newsroom's background work. A task that cannot be queued yields a null future.
 */
public interface TaskExecutor extends Closeable {

    Future<?> submit(Runnable task);

    /**
     * Runs the task after the delay, in minutes.
     */
    Future<?> schedule(long delay, Runnable task);
}
