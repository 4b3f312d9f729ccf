/*
 * Turns categorized URLs published by callers into one notification per URL, recording each in the
 * URL database before it is handed on. initialize builds an Rx chain from the categorizedUrls
 * subject. That chain drops an item when the database reports it was already notified, moves work
 * from the subscribe scheduler to the observe scheduler, records the notification time from the
 * device clock, and passes each item to the result listener and the unsafeUrls subject. Both
 * subjects are PublishSubjects, so initialize must run before publish; items published earlier, or
 * before a consumer subscribes to getUnsafeUrls, are not replayed. Each stage catches its own
 * RuntimeExceptions and logs them, so one bad URL does not end the stream.
 */
package com.peltara.safebrowsingcore.internal;

import com.peltara.app.AppComponent;
import com.peltara.app.device.DeviceClock;
import com.peltara.safebrowsing.CategorizedUrl;
import com.peltara.safebrowsing.Initializer;
import com.peltara.safebrowsing.ResultListener;
import com.peltara.safebrowsing.SafeBrowsingComponent;
import com.peltara.safebrowsing.SafeBrowsingUtils;
import com.peltara.safebrowsing.cache.UrlDatabase;
import org.slf4j.Logger;

import rx.Observable;
import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class UrlNotificationInitializer implements Initializer {
    private static final Logger logger = org.slf4j.LoggerFactory.getLogger(UrlNotificationInitializer.class);
    private static UrlNotificationInitializer instance;
    /**
     * Package-private so that code in this package can push items straight into the pipeline
     * without going through publish.
     */
    final PublishSubject<CategorizedUrl> categorizedUrls;
    private final PublishSubject<CategorizedUrl> unsafeUrls;
    private final Scheduler subscribeScheduler;
    private final Scheduler observeScheduler;
    private final SafeBrowsingUtils urlCache;
    private final DeviceClock notificationSender;
    private final UrlDatabase urlDatabase;
    private final ResultListener listener;

    /**
     * Uses the I/O scheduler for upstream work and the Android main thread for recording and
     * dispatch, so listener callbacks run on the main thread.
     */
    private UrlNotificationInitializer() {
        this(Schedulers.io(), AndroidSchedulers.mainThread(), new SafeBrowsingUtils(),
                com.peltara.components.Components.getComponent(AppComponent.class).getDeviceClock(),
                UrlDatabase.getInstance(),
                com.peltara.components.Components.getComponent(SafeBrowsingComponent.class).getResultSink());
    }

    UrlNotificationInitializer(Scheduler subscribeScheduler, Scheduler observeScheduler,
                               SafeBrowsingUtils urlCache, DeviceClock notificationSender,
                               UrlDatabase urlDatabase, ResultListener listener) {
        this.categorizedUrls = PublishSubject.create();
        this.unsafeUrls = PublishSubject.create();
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.urlCache = urlCache;
        this.notificationSender = notificationSender;
        this.urlDatabase = urlDatabase;
        this.listener = listener;
    }

    /**
     * Synchronized lazy singleton; the first call needs the component registry to hold both
     * AppComponent and SafeBrowsingComponent.
     */
    public synchronized static UrlNotificationInitializer getInstance() {
        if (instance == null) {
            instance = new UrlNotificationInitializer();
        }
        return instance;
    }

    @Override
    public void initialize() {
        logger.debug("{} initialize", "[UrlNotificationInitializer]");
        // The comparator returns true to drop current as a repeat; here that means the database
        // already has a notification for current, whatever previous was. The first item has no
        // previous and always passes.
        categorizedUrls.distinctUntilChanged((previous, current) -> {
                    try {
                        // The host lookup's result is not used; if it throws, the comparator
                        // returns false and the item passes on as new.
                        urlCache.getHost(current.getUrl());
                        return urlDatabase.wasNotified(current);
                    } catch (RuntimeException e) {
                        logError(e);
                        return false;
                    }
                })
                .subscribeOn(subscribeScheduler)
                .onBackpressureBuffer()
                .observeOn(observeScheduler)
                .doOnNext((Action1<CategorizedUrl>) categorizedUrl -> {
                    // Recording happens before dispatch, so a later item for the same URL finds it
                    // marked as notified and is dropped upstream.
                    try {
                        urlDatabase.recordNotification(notificationSender.getWallClockMillis(), categorizedUrl);
                    } catch (RuntimeException e) {
                        logError(e);
                    }
                })
                .subscribe((Action1<CategorizedUrl>) categorizedUrl -> {
                            try {
                                dispatchUnsafeUrl(categorizedUrl);
                            } catch (RuntimeException e) {
                                logError(e);
                            }
                        },
                        this::logError);
    }

    private void logError(Throwable e) {
        logger.error("{} Error occurred during processing categorized url : ", "[UrlNotificationInitializer]", e);
    }

    private void dispatchUnsafeUrl(CategorizedUrl categorizedUrl) {

        // With no listener, the URL still goes to unsafeUrls subscribers, so observers of
        // getUnsafeUrls see it either way.
        if (listener != null) {
            listener.onResult(categorizedUrl);
        } else {
            logger.warn(" {} Unsafe url detected but there is no listener to callback", "[UrlNotificationInitializer]");
        }
        unsafeUrls.onNext(categorizedUrl);
    }

    Observable<CategorizedUrl> getUnsafeUrls() {
        return unsafeUrls;
    }

    void addUrl(String hash) {
        urlDatabase.addUrl(hash);
    }

    void removeUrl(String hash) {
        urlDatabase.removeUrl(hash);
    }

    /**
     * Items published before initialize has subscribed are dropped, because a PublishSubject keeps
     * no history.
     */
    public void publish(CategorizedUrl categorizedUrl) {
        categorizedUrls.onNext(categorizedUrl);
    }

    int categorizeUrl(String url) {
        return urlDatabase.getCategory(url);
    }
}
