/*
 * Runs the application start-up sequence once: synchronous setup first, then every on-create
 * listener on the injected scheduler. Ordered listeners are built and run in list order, followed
 * by the unordered set. Each listener is built lazily, only when the stream reaches it. A failure
 * while building a listener or running its onCreate is logged, and the ComponentSettings policy
 * decides whether that listener is skipped or the stream ends, so later listeners never run. A
 * second dispatchOnCreate call throws.
 */
package com.peltara.component;

import com.peltara.commonclient.lifecycle.application.internal.LifecycleSetup;
import com.peltara.components.ComponentSettings;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.task.scheduler.TaskSchedulerContext;

import dagger.Lazy;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import rx.Completable;
import rx.Observable;
import rx.Scheduler;
import rx.functions.Action1;

public class ApplicationOnCreateDispatcher {
    private final Logger logger = LoggerFactory.getLogger(ApplicationOnCreateDispatcher.class);
    private final TaskSchedulerContext initializer;
    /**
     * Each Lazy is built only when the stream reaches it, so a listener that fails to build does
     * not affect listeners that already ran.
     */
    private final List<Lazy<ApplicationOnCreateListener>> orderedListeners;
    /**
     * Built as one unit: if building the set fails, none of its listeners run.
     */
    private final Lazy<Set<ApplicationOnCreateListener>> unorderedListeners;
    private final Scheduler scheduler;
    private final ComponentSettings errorPolicy;
    private final LifecycleSetup lifecycleSetup;

    /**
     * Set before initialize runs, so even a first call that fails makes any later dispatchOnCreate
     * throw.
     */
    private boolean initialized = false;

    public ApplicationOnCreateDispatcher(TaskSchedulerContext initializer,
                                            List<Lazy<ApplicationOnCreateListener>> orderedListeners,
                                            Lazy<Set<ApplicationOnCreateListener>> unorderedListeners,
                                            Scheduler scheduler,
                                            ComponentSettings errorPolicy,
                                            LifecycleSetup lifecycleSetup) {
        this.initializer = initializer;
        this.orderedListeners = orderedListeners;
        this.unorderedListeners = unorderedListeners;
        this.scheduler = scheduler;
        this.errorPolicy = errorPolicy;
        this.lifecycleSetup = lifecycleSetup;
    }

    public void dispatchOnCreate() {
        if(initialized) {
            throw new IllegalStateException("Already Initialized");
        }
        initialized = true;
        // Runs on the caller's thread before any listener is built, so lifecycle and task
        // scheduler setup is complete when listeners start.
        initialize();

        // Each ordered Lazy is built inside fromCallable, which emits synchronously, so flatMap
        // keeps list order. concatWith appends the unordered set only after the ordered part
        // completes; that set is iterated in whatever order it yields.
        Observable<ApplicationOnCreateListener> initObservable = Observable.from(orderedListeners)
                        .flatMap(
                            provider -> Observable.fromCallable((Callable<ApplicationOnCreateListener>) () -> provider.get())
                            .onErrorResumeNext(error -> onInitError("Error initializing ordered listener", error)))
                                    .concatWith(
                            Observable.fromCallable((Callable<Set<ApplicationOnCreateListener>>) () -> unorderedListeners.get())
                            .onErrorResumeNext(error -> onInitError("Error initializing unordered listeners", error))
                            .flatMap(listeners -> Observable.from(listeners))
                );

        initObservable
                .doOnNext((Action1<ApplicationOnCreateListener>) listener -> {
                    logger.info("{} Executing: {} ", "[ApplicationOnCreateDispatcher]", listener);
                })
                .flatMapCompletable(listener -> Completable.fromAction(listener::onCreate)
                            .onErrorResumeNext(error -> onInitError("Error while executing ApplicationOnCreateListener: " + listener, error).toCompletable()))
                    .subscribeOn(scheduler)
                .subscribe((listener) -> {
                    logger.info("{} Successfully called ordered registered listeners", "[ApplicationOnCreateDispatcher]");
                }, error -> {
                    logger.warn("{} Failed to call ordered registered listeners: {}", "[ApplicationOnCreateDispatcher]", error);
                });
    }

    /**
     * Does not check the initialized flag, so calling it directly and then calling
     * dispatchOnCreate runs both setups twice. Lifecycle setup always runs before task scheduler
     * initialization.
     */
    public void initialize() {
        lifecycleSetup.setUp();
        initializer.initialize();
    }

    /**
     * Always logs the error. When isSecure() is true, the result carries an IllegalStateException
     * wrapping the cause; otherwise Observable.empty() is returned.
     */
    private <T> Observable<T> onInitError(String msg, Throwable error) {
        logger.error(msg, error);
        return errorPolicy.isSecure() ? Observable.error(new IllegalStateException(msg, error)) : Observable.empty();
    }
}
