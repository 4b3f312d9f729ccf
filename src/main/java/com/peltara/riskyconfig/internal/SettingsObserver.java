/*
 * Asks ConfigReporter to report with the latest params when a watched system setting changes, and
 * also whenever an activity resumes. Only the first startListening call registers this observer on
 * each key's secure-settings URI, on each global-settings URI from API 17 up, and a lifecycle
 * callback on the application; later calls only swap the params. Change events arrive on the main
 * looper, and only those whose URI ends in a watched key lead to a report.
 */
package com.peltara.riskyconfig.internal;

import static android.os.Build.VERSION_CODES.JELLY_BEAN_MR1;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.app.device.SettingsUriProvider;
import com.peltara.riskyconfig.RiskyConfigParams;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * SettingsObserver is responsible for detecting changes in security settings and triggering a revaluation.
 */
class SettingsObserver extends ContentObserver {
    private static final Logger LOG = LoggerFactory.getLogger(SettingsObserver.class);

    /**
     * The keys are grouped by the device option they reflect. LinkedHashSet keeps them in this
     * order for registration, and getWatchedSettings drops "install_non_market_apps" from Oreo on.
     */
    private static final Set<String> WATCHED_SETTINGS = new LinkedHashSet<>(Arrays.asList(
        // Unknown Sources
        "install_non_market_apps",
            // Lock pattern settings
            "lock_pattern_autolock",
            "lock_pattern_tactile_feedback_enabled",
            "lock_pattern_visible_pattern",
        // USB Debugging
        "adb_enabled",
        "development_settings_enabled",
        // Unapproved input method
        "enabled_input_methods"
    ));

    private final ContentResolver contentResolver;
    private final ConfigReporter configReporter;
    private final SettingsUriProvider uriProvider;
    private Application application;
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    /**
     * Set once in startListening, so repeated calls do not register the observers or the lifecycle
     * callback a second time.
     */
    private boolean registered;
    /**
     * This is replaced on every startListening call. Reports read whatever value is current at
     * that moment.
     */
    private RiskyConfigParams config;
    private final SdkVersion deviceInfo;

    SettingsObserver(Application application) {
        this(application, application.getContentResolver(), new ConfigReporter(application), new SdkVersion(), new SettingsUriProvider());
    }

    @TargetApi(JELLY_BEAN_MR1)
    private void registerObservers() {
        // Global-settings URIs are only added on API 17 (JELLY_BEAN_MR1) or later. Below that,
        // only the secure-settings URIs from startListening are watched.
        if (!deviceInfo.isAtLeast(JELLY_BEAN_MR1)) {
            return;
        }
        for (String secureSetting : getWatchedSettings()) {
            Uri uri = uriProvider.getGlobalSettingUri(secureSetting);
            LOG.debug("[RiskyConfig] Registering observer for URI: {}", uri);
            contentResolver.registerContentObserver(uri, false, this);
        }
    }

    @Override
    public void onChange(boolean selfChange) {
        // The one-argument callback forwards a null URI, which onChange(boolean, Uri) ignores, so
        // such events trigger no report.
        this.onChange(selfChange, null);
    }

    SettingsObserver(Application application, ContentResolver contentResolver, ConfigReporter configReporter, SdkVersion deviceInfo, SettingsUriProvider uriProvider) {
        super(new Handler(Looper.getMainLooper()));
        this.application = application;
        this.contentResolver = contentResolver;
        this.configReporter = configReporter;
        this.config = RiskyConfigParams.builder().build();
        this.deviceInfo = deviceInfo;
        this.uriProvider = uriProvider;
        registered = false;
    }

    private void registerLifecycleCallbacks() {
        lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Every resume of any activity in the application triggers a report, whether or
                // not a setting changed.
                configReporter.report(config);
            }

            @Override
            public void onActivityPaused(Activity activity) {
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
        };
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    void startListening(RiskyConfigParams config) {
        this.config = config;
        if (!registered) {
            for (String secureSetting : getWatchedSettings()) {
                final Uri uri = uriProvider.getSecureSettingUri(secureSetting);
                LOG.debug("[RiskyConfig] Registering observer for URI: {}", uri);
                contentResolver.registerContentObserver(uri, false, this);
            }
            // The same keys are registered again as global-settings URIs. registered becomes true
            // only after both sets of URIs are added.
            registerObservers();
            registered = true;
            registerLifecycleCallbacks();
        }
        LOG.info("[RiskyConfig] Config change listener is registered");
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        // Matching on the last path segment lets a change from either the secure or the global
        // table through, but only when the URI ends in a watched key.
        if (uri != null && getWatchedSettings().contains(uri.getLastPathSegment())) {
            LOG.info("[RiskyConfig] Received a change event, send it to backend for Uri: {}", uri);
            configReporter.report(config);
        }
    }

    @Override
    public boolean deliverSelfNotifications() {
        // Returning true also delivers changes made by this process itself.
        return true;
    }

    private Set<String> getWatchedSettings() {
        if (deviceInfo.isOreoOrLater()) {
            // The static set is copied before removal so the shared set stays unchanged. On Oreo
            // and later, "install_non_market_apps" is left out of both registration and matching.
            Set<String> newWatchedSettings = new LinkedHashSet<>(WATCHED_SETTINGS);
            newWatchedSettings.remove("install_non_market_apps");
            return newWatchedSettings;
        } else {
            return WATCHED_SETTINGS;
        }
    }
}
