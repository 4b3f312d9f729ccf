/*
 * Looks up threat display info for a list of installed-app events and passes each app's icon and
 * name to a view. The constructor only stores collaborators. getName first shows the event count.
 * It then turns each event into an AppInfo, drops events that lack the needed JSON fields, asks
 * the threat info repository for each app's info, and hands each resolved pair to the view on the
 * main scheduler. The chain starts on the IO scheduler. Any error in the chain is logged and ends
 * the stream.
 */
package com.peltara.y0.e0.n.u.n0.a.b0.threatevent.appinstalled;

import com.google.auto.value.AutoValue;
import com.peltara.androidcommons.util.Closeables;
import com.peltara.events3.ThreatRepository;
import com.peltara.eventstore.Event;
import com.peltara.threatinfo.ui.AppIconLoader;
import com.peltara.threatinfo.ui.ThreatDisplayInfo;
import com.peltara.app.threat.info.ui.ThreatInfoRepository;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.List;

import org.apache.commons.lang3.tuple.Pair;
import org.json.JSONException;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

public class AppInstalledHandler {
    private final Logger log = LoggerFactory.getLogger(AppInstalledHandler.class);
    private final AppInstalledView view;
    /**
     * Timeline events, each read for its resource_uri and resource_name data fields.
     */
    private final List<Event> apps;
    private final ThreatInfoRepository repository;
    private final Scheduler ioScheduler;
    private final Scheduler mainScheduler;

    /**
     * The presenter, icon loader and threat repository arguments are accepted but not stored.
     */
    public AppInstalledHandler(AppInstalledView view, AppInstalledPresenter app,
            List<Event> apps, AppIconLoader appIconLoader, ThreatRepository threatRepository, ThreatInfoRepository repository,
            Scheduler ioScheduler, Scheduler mainScheduler) {
        // the subscription container is created but not kept
        new CompositeSubscription();
        this.view = view;
        this.apps = apps;
        this.repository = repository;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }

    /**
     * The count shown is the size of the raw list, so it includes events that later fail to
     * convert.
     */
    public void getName() {
        // Update the card to reflect scan results
        view.showScanCount(apps.size());
        
        Observable.from(apps)
                .map(new Func1<Event, AppInfo>() { // map to app information
                    @Override
                    public AppInfo call(Event event) {
                        return toAppInfo(event);
                    }
                })
                .filter(new Func1<AppInfo, Boolean>() { // filter out events that don't map to apps
                    @Override
                    public Boolean call(AppInfo app) {
                        return app != null;
                    }
                })
                .flatMap(new Func1<AppInfo, Observable<Pair<AppInfo, ThreatDisplayInfo>>>() { // get threat info for each app
                    @Override
                    public Observable<Pair<AppInfo, ThreatDisplayInfo>> call(final AppInfo app) {
                        // Null infos from the repository are filtered out. Each remaining info is
                        // paired with the app that asked for it, so the subscriber knows which
                        // name to show.
                        return repository.getThreatInfo(app.getUri())
                                .filter(new Func1<ThreatDisplayInfo, Boolean>() {
                                    @Override
                                    public Boolean call(ThreatDisplayInfo info) {
                                        return info != null;
                                    }
                                })
                                .map(new Func1<ThreatDisplayInfo, Pair<AppInfo, ThreatDisplayInfo>>() {
                                    @Override
                                    public Pair<AppInfo, ThreatDisplayInfo> call(final ThreatDisplayInfo threatInfo) {
                                        return Pair.of(app, threatInfo);
                                    }
                                });
                    }
                })
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new Action1<Pair<AppInfo, ThreatDisplayInfo>>() {
                    @Override
                    public void call(Pair<AppInfo, ThreatDisplayInfo> resolutionInfo) {
                        showThreatInfo(resolutionInfo);

                        // The info's APK file is closed quietly after the view has been updated,
                        // so the file of each emitted info is closed once it has been used.
                        Closeables.closeQuietly(resolutionInfo.getRight().getApkFile());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable t) {
                        log.error("Error in getting threat info ", t);
                    }
                });
    }

    /**
     * Returns null when either field is missing, and the filter in getName relies on this to skip
     * the event.
     */
    private AppInfo toAppInfo(Event event) {
        try {
            return AppInfo.create(
                    event.getData().getString("resource_uri"),
                    event.getData().getString("resource_name"));
        }
        catch (JSONException e) {
            log.error("No resource URI in app installed timeline event");
            return null;
        }
    }

    /**
     * Shows the icon from the threat info together with the app's own name, taken from the left
     * side of the pair.
     */
    private void showThreatInfo(Pair<AppInfo, ThreatDisplayInfo> resolutionInfo) {
        view.showAppInfo(resolutionInfo.getRight().getIcon(), resolutionInfo.getLeft().getName());
    }
    
    /**
     * AppInfo.create is the only shown way to get an instance. It returns the AppInfoValue
     * implementation, which checks both fields for null.
     */
    @AutoValue
    public abstract static class AppInfo {
        public static AppInfo create(String uri, String name) {
            return new AppInfoValue(uri, name);
        }

        public abstract String getUri();
        public abstract String getName();
    }
}
