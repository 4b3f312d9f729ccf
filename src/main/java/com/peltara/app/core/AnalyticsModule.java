/*
 * Analytics bindings: a tracking key set, a private preferences file, and bind methods that return
 * their argument unchanged under an interface type. This lets one implementation be injected as
 * Analytics, ApplicationOnCreateListener or AasLauncher.
 */
package com.peltara.app.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.peltara.analytics2.Analytics;
import com.peltara.provider.capability.CapabilityProvider;
import com.peltara.events2.ReportTrigger;
import com.peltara.y0.n.analytics.AnalyticsController;
import com.peltara.app.core.device.SimStateMonitor;
import com.peltara.permission.PermissionTracker;
import com.peltara.telephony.CarrierInfo;
import com.peltara.app.launcher.AasLauncher;
import com.peltara.component.ApplicationOnCreateListener;

import java.util.Arrays;
import java.util.HashSet;

public class AnalyticsModule {

    CapabilityProvider provideTrackingKeys() {
        // Each call of the returned provider builds a new one-element HashSet, so a caller that
        // changes its set does not affect later calls.
        return () -> new HashSet<>(Arrays.asList("verbose_tracking"));
    }

    public SharedPreferences provideAnalyticsPreferences(Application application) {
        // Android returns the same SharedPreferences object for a given file name within a
        // process, so all users of this binding share edits to analytics_data.
        return application.getSharedPreferences("analytics_data", Context.MODE_PRIVATE);
    }

    public Analytics bindAnalytics(AnalyticsController analyticsSink) {
        return analyticsSink;
    }

    ApplicationOnCreateListener bindCrashReporter(ReportTrigger crashReporter) {
        return crashReporter;
    }

    ApplicationOnCreateListener bindUsageTracker(PermissionTracker usageTracker) {
        return usageTracker;
    }

    ApplicationOnCreateListener bindTrackingStore(ReportTrigger trackingStore) {
        return trackingStore;
    }

    ApplicationOnCreateListener bindNetworkMonitor(SimStateMonitor applicationOnCreateListener) {
        return applicationOnCreateListener;
    }

    ApplicationOnCreateListener bindCarrierInfo(CarrierInfo carrierInfo) {
        return carrierInfo;
    }

    Context provideContext(Application application) { return application; }

    /**
     * ReportTrigger also backs the crash reporter and tracking store bindings above, so one type
     * serves three bindings.
     */
    AasLauncher bindStorageBackend(ReportTrigger component) { return component; }
}
