/*
 * Drives the breach report screen from a Breach passed as the "report" intent extra. onCreate
 * fills the view with text fields and either tags or an empty state, then starts two
 * subscriptions, one mirroring loading state and one loading the vendor image, both delivered on
 * observeScheduler. onViewClicked opens the breach's link URL, and onDestroy ends the
 * subscriptions, records analytics and finishes the view. onCreate must run before onViewClicked,
 * because breach is only set there.
 */
package com.peltara.screens.breach;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.androidcommons.util.DateUtils;
import com.peltara.breachreportcore.Breach;
import com.peltara.plugin.ui.common.presentation.imageloading.BitmapLoader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.vendor.VendorNameResolver;

import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.Scheduler;
import rx.subscriptions.CompositeSubscription;

public class BreachReportPresenter {
    private static final Logger logger = LoggerFactory.getLogger(BreachReportPresenter.class);

    private BreachReportView view;
    private BitmapLoader bitmapLoader;
    private Analytics analytics;
    private ImageSize imageSize;
    private CompositeSubscription subscriptions;
    private VendorNameResolver vendorNameResolver;
    private Scheduler observeScheduler;
    private Scheduler subscribeScheduler;
    private Observable<Boolean> loadingUpdates;

    private Breach breach;
    private String reportId;

    public BreachReportPresenter(BreachReportView view, BitmapLoader bitmapLoader, Analytics analytics, ImageSize imageSize,
            CompositeSubscription subscriptions, VendorNameResolver vendorNameResolver, Scheduler observeScheduler,
            Scheduler subscribeScheduler, Observable<Boolean> loadingUpdates) {
        this.view = view;
        this.bitmapLoader = bitmapLoader;
        this.analytics = analytics;
        this.imageSize = imageSize;
        this.subscriptions = subscriptions;
        this.vendorNameResolver = vendorNameResolver;
        this.observeScheduler = observeScheduler;
        this.subscribeScheduler = subscribeScheduler;
        this.loadingUpdates = loadingUpdates;
    }

    /**
     * Unsubscribes the shared CompositeSubscription unless that already happened, stopping the
     * loading and image streams; RxJava then unsubscribes anything added to it afterwards straight
     * away, so this presenter's subscriptions cannot be restarted after onDestroy.
     */
    private void ensureLoaded() {
        if (!subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
    }

    public void onCreate(Intent intent) {
        // Only the key's presence is checked; a missing "report" extra fails here, before any view
        // call or subscription.
        if (!intent.getExtras().containsKey("report")) {
            throw new IllegalStateException("extra report is expected but not provided");
        }

        subscriptions.add(loadingUpdates.observeOn(observeScheduler)
                .subscribe(view::setLoading));

        breach = intent.getParcelableExtra("report");
        String summary = vendorNameResolver.lookupVendorName(breach.getVendorId());

        view.setSummary(summary);
        view.setProgress(0);
        view.setSource(DateUtils.formatRelativeDate(breach.getReportedDate()));
        view.setUrl(breach.getUrl());
        view.setDate(breach.getDate());
        // Locale.US keeps the upper-casing independent of the device locale.
        view.setCategory(DateUtils.formatMonthYear(breach.getBreachDate()).toUpperCase(Locale.US));

        List<String> tags = breach.getTags();

        // An empty tag list shows the empty state instead of calling setTags with no tags.
        if (tags.isEmpty()) {
            view.showEmptyState();
        } else {
            view.setTags(tags);
        }

        // Resolves the vendor's details by id, then loads the bitmap from the resulting URL
        // resized to the ImageSize; share() lets further subscribers join the one upstream load
        // instead of starting another.
        Observable<Bitmap> imageObservable = vendorNameResolver.fetchVendorDetails(breach.getVendorId())
                .flatMap(url -> bitmapLoader.loadBitmap(url, using -> using.resize(imageSize.getHeight(), imageSize.getWidth()))).share();

        // Load and resize errors are logged rather than reaching view.setBitmap.
        subscriptions.add(imageObservable.observeOn(observeScheduler)
                .subscribe(view::setBitmap, throwable -> logTransformError(throwable)));

        imageObservable.observeOn(subscribeScheduler);
    }

    public void onViewClicked() {
        String url = breach.getLinkUrl();
        // ACTION_VIEW on the parsed URL lets the system choose which app opens the link.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        view.startActivity(intent);
    }

    public void onResume() {
    }

    private void logTransformError(Throwable throwable) {
        logger.error("Error during bitmap transformation: ", throwable);
    }

    /**
     * The screen's subscriptions end here. The analytics event is recorded before the view
     * finishes, so closing the screen still gets tracked.
     */
    public void onDestroy() {
        ensureLoaded();
        analytics.track(AnalyticsEvent.builder()
                .setName("Breach Report")
                .setLabel(reportId)
                .build());
        view.finish();
    }
}
