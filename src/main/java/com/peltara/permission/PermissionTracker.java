package com.peltara.permission;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import b.i.r.e_2;

import com.peltara.androidcommons.util.PermissionChecker;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.permission.inject.PermissionRecord;
import com.peltara.shaded.slf4j.Logger;
import com.peltara.shaded.slf4j.LoggerFactory;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import k.f_2;
import k.i_2;
import k.w.b_2;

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
    private final i_2 scheduler;
    private final i_2 timeoutScheduler;
    private final SharedPreferences preferences;
    private final b_2<PermissionRecord> permissionStore;
    private final PackageManager packageManager;
    private final PermissionChecker permissionUtil;

    public PermissionTracker(Application application, i_2 scheduler, i_2 timeoutScheduler,
                      SharedPreferences preferences, b_2<PermissionRecord> permissionStore,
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
     * @return An {@link f_2} mapping from permission String to its boolean grant state.
     */
    private f_2<e_2<String, Boolean>> loadPermissionStates() {
        return f_2
                .a(new Callable<PackageInfo>() {
                    @Override
                    public PackageInfo call() throws Exception {
                        return packageManager.getPackageInfo(
                                application.getPackageName(), PackageManager.GET_PERMISSIONS);
                    }
                })
                .k(observable -> observable
                        .b(500, TimeUnit.MILLISECONDS, timeoutScheduler)
                        .c(3))
                .e(info -> f_2.a(info.requestedPermissions))
                .h(permission -> e_2.a(permission, permissionUtil.isGranted(permission)))
                .i(throwable -> {
                    // A failure while reading the package info is logged, and the stream is
                    // replaced by f_2.u(), so no state is saved or compared.
                    LOG.error("Package Manager Exception", throwable);
                    return f_2.u();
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
                .b(timeoutScheduler)
                .d(data -> {
                    // The key prefix must match the one read in checkPermissionChanges, or every
                    // comparison falls back to the default. apply() writes without waiting for
                    // completion.
                    preferences.edit()
                            .putBoolean("permission_state_for_" + data.a, data.b_5)
                            .apply();
                });
    }

    /**
     * Checks the current permission values and compare it from values stored in sharedpreferences.
     */
    void checkPermissionChanges() {
        loadPermissionStates()
                .d(data -> {
                    // An unsaved permission defaults to false. So it counts as changed only if it
                    // is granted now, and an ungranted one with no entry is never reported.
                    boolean status = preferences
                            .getBoolean("permission_state_for_" + data.a, false);
                    return status != data.b_5;
                })
                .h(data -> new PermissionRecord(data.a, data.b_5))
                .b(timeoutScheduler)
                .a(scheduler)
                .d((k.p.b_2<PermissionRecord>) permissionStore::b);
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
