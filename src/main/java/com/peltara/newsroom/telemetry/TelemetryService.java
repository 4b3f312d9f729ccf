/*
 * Maps each telemetry type to a handler entry built from a collector and processor pair, and runs
 * requested collections on a background executor. register stores or replaces the entry for a
 * type. request looks up that entry, wraps its task so that a future cancelled before the task
 * starts skips it, and submits it. close clears the registrations and shuts the executors down, so
 * any request after close fails because no type is registered.
 */
package com.peltara.newsroom.telemetry;

import com.peltara.androidcommons.util.FileHelper;
import com.peltara.androidcommons.util.NamedThreadFactory;
import com.peltara.newsroom.support.LoggingTaskExecutor;
import com.peltara.newsroom.support.TaskExecutor;
import com.peltara.newsroom.telemetry.collector.TelemetryCollector;
import com.peltara.newsroom.telemetry.processor.TelemetryProcessor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * General service for scheduling the collection of telemetry.
 * <p/>
 * The service itself is closeable. This is to provide polite notification to any underlying
 * executor services that it is time to stop.
 */
public class TelemetryService implements Closeable {

  private static final Logger logger = LoggerFactory.getLogger(TelemetryService.class);
  /**
   * Thread names for the two default executors.
   */
  private static final String className = TelemetryService.class.getName();
  private static final String scheduledName = "Scheduled" + TelemetryService.class.getName();
  /**
   * A concurrent map, so register, request and close may run on different threads; it holds one
   * entry per type.
   */
  private final ConcurrentHashMap<TelemetryType, TelemetryHandler.HandlerEntry<?>> registrations;
  private final TaskExecutor executor;

  /**
   * Each default executor has a single thread, so submitted requests run one at a time in
   * submission order, and scheduled work runs on its own separate thread.
   */
  public TelemetryService() {
    this(Executors.newSingleThreadExecutor(new NamedThreadFactory(className)),
        Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(scheduledName)));

  }

  public <P> void register(TelemetryType key, TelemetryCollector<P> collector,
                           TelemetryProcessor<P> processor) {
    Registration<P> registration = new Registration<>(key, collector, processor);
    TelemetryHandler.HandlerEntry<P> handler = new TelemetryHandler.HandlerEntry<>(registration);
    // put replaces any earlier registration for the same key.
    registrations.put(key, handler);
  }

  /**
   * Closes the service, clearing all registrations and shutting down the executor.
   */
  @Override
  public void close() throws IOException {
    registrations.clear();
    // The TaskExecutor's close shuts down both executors, and any IOException is suppressed here.
    FileHelper.closeQuietly(executor);
  }

  // Internal API

  TelemetryService(ExecutorService executorService, ScheduledExecutorService
    scheduledService) {
    registrations = new ConcurrentHashMap<>();
    executor = new LoggingTaskExecutor(logger, executorService, scheduledService);
  }

  public TelemetryResult request(TelemetryType key) {
    // A null key makes ConcurrentHashMap.get throw NullPointerException before the registration
    // check.
    TelemetryHandler.HandlerEntry<?> handlerEntry = registrations.get(key);

    if (handlerEntry == null) {
      throw new IllegalArgumentException("Telemetry " + key.getName() + " not registered");
    }

    TelemetryFuture future = new TelemetryFuture();
    // The same future is returned to the caller and read by CancellableTask, so cancelling it
    // before the task starts prevents the run.
    CancellableTask handle = new CancellableTask(handlerEntry.createTask(future, executor), future);

    // LoggingTaskExecutor returns null when its executor is shut down or rejects the task; that
    // case surfaces here as IllegalStateException.
    if (executor.submit(handle) != null) {
      return future;
    }
    throw new IllegalStateException("TelemetryService is closed: failed to queue "
          + key.getName());
  }

  static class CancellableTask implements Runnable {

    private final Runnable task;
    private final TelemetryFuture handle;

    public CancellableTask(Runnable task, TelemetryFuture handle) {
      this.task = task;
      this.handle = handle;
    }

    @Override
    public void run() {
      // Cancellation is checked only once, before starting, so cancelling after this point does
      // not stop a task already running.
      if (handle.isCancelled()) {
        return;
      }
      task.run();
    }
  }

  /**
   * Wrapper class that pairs a given object and a collector and processor that
   * know how to deal with it
   *
   * @param <P> Type of the object to collect / process
   */
  static class Registration<P> {

    private final TelemetryType key;
    private final TelemetryCollector<P> collector;
    private final TelemetryProcessor<P> processor;

    public Registration(TelemetryType key, TelemetryCollector<P> collector, TelemetryProcessor<P>
      processor) {
      this.key = key;
      this.collector = collector;
      this.processor = processor;
    }

    /**
     * The collector and processor share the type parameter P, so whatever the collector produces
     * can be handed to the processor without a cast.
     */
    public TelemetryProcessor<P> getProcessor() {
      return processor;
    }

    public TelemetryCollector<P> getCollector() {
      return collector;
    }

    public TelemetryType getKey() {
      return key;
    }
  }
}
