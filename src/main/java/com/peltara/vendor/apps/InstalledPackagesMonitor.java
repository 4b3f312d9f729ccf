/*
 * Tracks the names of installed packages that have a launch intent, caching them in a
 * BehaviorSubject. getInstalledPackages runs a full PackageManager query when the cache is empty
 * and returns the subject, which replays its latest set to subscribers. Package broadcasts reach
 * onIntent, which adds or removes one name in the cached set, or falls back to a full query, and
 * pushes the result back into the subject.
 */
package com.peltara.vendor.apps;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.peltara.app.membership.GroupMembership;
import com.peltara.plugin.lmscommons.broadcasts.PackageEventSource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Action2;
import rx.functions.Func0;

/**
 * Responsible for retrieving Installed Packages.
 */
public class InstalledPackagesMonitor implements PackageEventSource {

    private GroupMembership enabledFeature;
    private PackageManager packageManager;
    /**
     * Holds the latest package set; that value is the same collection that onIntent changes in
     * place.
     */
    private rx.subjects.BehaviorSubject<Collection<String>> installedCache;
    private Scheduler scheduler;

    private static final Logger log = LoggerFactory.getLogger(InstalledPackagesMonitor.class);

    /**
     * Queries the installed packages, retrying up to 3 times, 500 ms apart, on a failed query.
     *
     * @return observable with installed package names which have launch intents.
     */
    private Observable<Collection<String>> queryInstalledPackages() {
        return Observable.fromCallable((Callable<List<PackageInfo>>) () -> packageManager.getInstalledPackages(0))
                .retryWhen(obs -> obs.delay(500, TimeUnit.MILLISECONDS, scheduler).take(3))
                .onErrorReturn(e -> {
                    log.error("Package Manager Exception", e);
                    return Collections.emptyList();
                })
                .flatMap(Observable::from)
                .map(packageInfo -> packageInfo.packageName)
                .filter(packageName -> packageManager.getLaunchIntentForPackage(packageName) != null)
                .collect((Func0<Collection<String>>) HashSet::new, (Action2<Collection<String>, String>) Collection::add);
    }

    /**
     * Retrieves Installed Packages.
     *
     * @return observable with installed packages.
     */
    public Observable<Collection<String>> getInstalledPackages() {
        // A missing or empty cache starts a background query whose set is pushed into the subject;
        // the subject is returned at once without waiting for that query.
        if (!installedCache.hasValue() || installedCache.getValue().size() == 0) {
            queryInstalledPackages()
                    .subscribeOn(scheduler)
                    .subscribe((rx.functions.Action1<Collection<String>>) installedCache::onNext);
        }

        return installedCache;
    }

    private Observable<Collection<String>> buildPackagesForIntent(Intent intent) {
        Collection<String> packages = installedCache.getValue();
        String packageName = null;
        if (intent.getData() != null) {
            // Package broadcasts carry a package: URI whose scheme-specific part is the package
            // name.
            packageName = intent.getData().getSchemeSpecificPart();
        }
        String intentAction = intent.getAction();

        // Without a cached set, a package name or an action, the change cannot be applied, so a
        // full query is used instead.
        if (packages == null || packages.size() == 0 || packageName == null || intentAction == null) {
            return queryInstalledPackages();
        } else {
            String pkg = packageName;

            return Observable.fromCallable((Callable<Collection<String>>) () -> {

                // Only added and removed broadcasts change the set; any other action returns it
                // unchanged.
                switch (intentAction) {
                    case Intent.ACTION_PACKAGE_ADDED:
                        Intent launchIntent = packageManager.getLaunchIntentForPackage(pkg);

                        // Added only when launchable, the same rule queryInstalledPackages filters
                        // by.
                        if (launchIntent != null)
                            packages.add(pkg);
                        break;
                    case Intent.ACTION_PACKAGE_REMOVED:
                        packages.remove(pkg);
                        break;
                }
                return packages;
            });
        }
    }


    /**
     * Updates the cached packages for a package broadcast.
     *
     * @param intent the intent.
     */
    @Override
    public void onIntent(Intent intent) {
        // The result is delivered on scheduler and becomes the subject's latest value for current
        // and later subscribers.
        buildPackagesForIntent(intent)
                .observeOn(scheduler)
                .subscribe((rx.functions.Action1<Collection<String>>) installedCache::onNext);
    }

    /**
     * Retrieves Enabled feature.
     *
     * @return observable - true if enabled false if not enabled.
     */
    @Override
    public Observable<Boolean> observeEnabled() {
        return enabledFeature.getMembership();
    }
}
