package com.peltara.safebrowsingcore.internal;

import com.peltara.app.AppComponent;
import com.peltara.app.device.DeviceClock;
import com.peltara.safebrowsing.CategorizedUrl;
import com.peltara.safebrowsing.Initializer;
import com.peltara.safebrowsing.ResultListener;
import com.peltara.safebrowsing.SafeBrowsingComponent;
import com.peltara.safebrowsing.SafeBrowsingUtils;
import com.peltara.safebrowsing.cache.UrlDatabase;
import com.peltara.shaded.slf4j.Logger;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Action1;

/**
 * Takes categorized URLs through publish() and passes them through the chain built in
 * initialize(). Results go to listener and to the stream returned by getUnsafeUrls().
 */
public class UrlNotificationInitializer implements Initializer {
    private static final Logger logger = com.peltara.shaded.slf4j.LoggerFactory.getLogger(UrlNotificationInitializer.class);
    private static UrlNotificationInitializer instance;
    final k.w.b_2<CategorizedUrl> categorizedUrls;
    private final k.w.b_2<CategorizedUrl> unsafeUrls;
    private final Scheduler subscribeScheduler;
    private final Scheduler observeScheduler;
    private final SafeBrowsingUtils urlCache;
    private final DeviceClock notificationSender;
    private final UrlDatabase urlDatabase;
    private final ResultListener listener;

    private UrlNotificationInitializer() {
        this(k.u.a_2.d(), k.n.c.a_2.b(), new SafeBrowsingUtils(),
                com.peltara.components.Components.getComponent(AppComponent.class).getDeviceClock(),
                UrlDatabase.getInstance(),
                com.peltara.components.Components.getComponent(SafeBrowsingComponent.class).getResultSink());
    }

    /**
     * Schedulers and collaborators are injectable. The private constructor supplies the defaults.
     */
    UrlNotificationInitializer(Scheduler subscribeScheduler, Scheduler observeScheduler,
                               SafeBrowsingUtils urlCache, DeviceClock notificationSender,
                               UrlDatabase urlDatabase, ResultListener listener) {
        this.categorizedUrls = k.w.b_2.x();
        this.unsafeUrls = k.w.b_2.x();
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.urlCache = urlCache;
        this.notificationSender = notificationSender;
        this.urlDatabase = urlDatabase;
        this.listener = listener;
    }

    /**
     * Lazily created singleton. synchronized keeps concurrent first calls from building two
     * instances.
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
        // The two-argument function ignores `previous` and answers whether urlDatabase already
        // recorded a notification for `current`.
        categorizedUrls.a((previous, current) -> {
                    urlCache.getHost2(current.getUrl());
                    return urlDatabase.wasNotified(current);
                })
                .b(subscribeScheduler)
                .i()
                .a(observeScheduler)
                .b((Action1<CategorizedUrl>) categorizedUrl ->
                        urlDatabase.recordNotification(notificationSender.getWallClockMillis(), categorizedUrl))
                .a((Action1<CategorizedUrl>) this::dispatchUnsafeUrl,
                        this::logError);
    }

    private void logError(Throwable e) {
        logger.error("{} Error occurred during processing categorized url : ", "[UrlNotificationInitializer]", e);
    }

    private void dispatchUnsafeUrl(CategorizedUrl categorizedUrl) {

        // listener comes from getResultSink() and may be null. In that case only a warning is
        // logged.
        if (listener != null) {
            listener.onResult(categorizedUrl);
        } else {
            logger.warn(" {} Unsafe url detected but there is no listener to callback", "[UrlNotificationInitializer]");
        }
        // Runs whether or not a listener exists, so getUnsafeUrls() observers still see the URL.
        unsafeUrls.b(categorizedUrl);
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
     * Entry point of the chain that initialize() builds on categorizedUrls.
     */
    public void publish(CategorizedUrl categorizedUrl) {
        categorizedUrls.b(categorizedUrl);
    }

    int categorizeUrl(String url) {
        return urlDatabase.getCategory(url);
    }
}
