package com.peltara.permission;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.util.Pair;

import com.peltara.androidcommons.util.PermissionChecker;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.permission.inject.PermissionRecord;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.subjects.PublishSubject;

/**
 * Keeps track of the state of permission grants for the app. Grant states are stored when an activity
 * pauses and compared when an activity resumes; changes are emitted to the permission store.
 */
public class PermissionTracker implements ApplicationOnCreateListener {

    /**
     * The tracker compares grant states saved when an activity pauses with the states loaded when
     * the next one resumes.
     */
    private static final Logger LOG = LoggerFactory.getLogger(PermissionTracker.class);

    private final Application application;
    private final Scheduler scheduler;
    private final Scheduler timeoutScheduler;
    private final SharedPreferences preferences;
    private final PublishSubject<PermissionRecord> permissionStore;
    private final PackageManager packageManager;
    private final PermissionChecker permissionUtil;

    public PermissionTracker(Application application, Scheduler scheduler, Scheduler timeoutScheduler,
                      SharedPreferences preferences, PublishSubject<PermissionRecord> permissionStore,
                      PackageManager packageManager, PermissionChecker permissionUtil) {
        this.application = application;
        this.scheduler = scheduler;
        this.timeoutScheduler = timeoutScheduler;
        this.preferences = preferences;
        this.permissionStore = permissionStore;
        this.packageManager = packageManager;
        this.permissionUtil = permissionUtil;
    }

    /**
     * Returns a Stream of pair values mapping from a permission String to its boolean grant state.
     *
     * @return An {@link Observable} mapping from permission String to its boolean grant state.
     */
    private Observable<Pair<String, Boolean>> loadPermissionStates() {
        return Observable
                .fromCallable(new Callable<PackageInfo>() {
                    @Override
                    public PackageInfo call() throws Exception {
                        return packageManager.getPackageInfo(
                                application.getPackageName(), PackageManager.GET_PERMISSIONS);
                    }
                })
                .retryWhen(observable -> observable
                        .delay(500, TimeUnit.MILLISECONDS, timeoutScheduler)
                        .take(3))
                .flatMap(info -> Observable.from(info.requestedPermissions))
                .map(permission -> Pair.create(permission, permissionUtil.isGranted(permission)))
                .onErrorResumeNext(throwable -> {
                    // A failure while reading the package info is logged, and the stream is
                    // replaced by Observable.empty(), so no state is saved or compared.
                    LOG.error("Package Manager Exception", throwable);
                    return Observable.empty();
                });
    }

    @Override
    public void onCreate() {
        // The callbacks cover every activity in the app, so each pause saves and each resume
        // checks again.
        application.registerActivityLifecycleCallbacks(new ActivityCallbacks());
    }

    /**
     * Store the permission values in sharedpreferences to compare later.
     */
    void savePermissionStates() {
        loadPermissionStates()
                .subscribeOn(timeoutScheduler)
                .subscribe(data -> {
                    // The key prefix must match the one read in checkPermissionChanges, or every
                    // comparison falls back to the default. apply() writes without waiting for
                    // completion.
                    preferences.edit()
                            .putBoolean("permission_state_for_" + data.first, data.second)
                            .apply();
                });
    }

    /**
     * Checks the current permission values and compare it from values stored in sharedpreferences.
     */
    void checkPermissionChanges() {
        loadPermissionStates()
                .filter(data -> {
                    // An unsaved permission defaults to false. So it counts as changed only if it
                    // is granted now, and an ungranted one with no entry is never reported.
                    boolean status = preferences
                            .getBoolean("permission_state_for_" + data.first, false);
                    return status != data.second;
                })
                .map(data -> new PermissionRecord(data.first, data.second))
                .subscribeOn(timeoutScheduler)
                .observeOn(scheduler)
                .subscribe((rx.functions.Action1<PermissionRecord>) permissionStore::onNext);
    }

    private class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {
            // This compares against the states written by the last pause, so the first resume
            // after install sees only the defaults.
            checkPermissionChanges();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            savePermissionStates();
        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    }
}
