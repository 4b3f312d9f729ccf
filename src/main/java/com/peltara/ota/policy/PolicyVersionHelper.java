/*
 * Decides whether the bundled policy should replace the stored one after an app update. It
 * compares versionProvider.getPort(), used here as the app version code, with a value kept in
 * private shared preferences. shouldUseDefaultPolicy records the newer code before checking the
 * policy's age, so the age check runs once per new app version. storeAppVersion records the
 * current code on its own.
 */
package com.peltara.ota.policy;

import android.content.Context;
import android.content.SharedPreferences;

import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.analytics2.Component;
import com.peltara.androidcommons.util.ConnectivityHelper;
import com.peltara.app.AppComponent;
import com.peltara.components.ComponentSettings;
import com.peltara.components.Components;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings({"StringConcatenation"})
public class PolicyVersionHelper {

    private static final Logger LOG = LoggerFactory.getLogger(PolicyVersionHelper.class);

    private static final String POLICY_HELPER_SHARED_PREFERENCE_FILE_KEY
            = "policy_helper_shared_preference_file";
    // Read with default 0, so with no stored value any positive current code counts as an update.
    private static final String UPDATED_APP_VERSION = "updated_app_version";

    private final ComponentSettings versionProvider;
    private final ConnectivityHelper networkState;
    private final SharedPreferences preferences;
    private final Analytics eventLogger;

    // Takes its collaborators directly; the public constructor builds them from the context.
    PolicyVersionHelper(SharedPreferences preferences,
                        ComponentSettings versionProvider,
                        ConnectivityHelper networkState, Analytics eventLogger) {
        this.preferences = preferences;
        this.versionProvider = versionProvider;
        this.networkState = networkState;
        this.eventLogger = eventLogger;
    }

    public PolicyVersionHelper(Context context) {
        this(context.getSharedPreferences(POLICY_HELPER_SHARED_PREFERENCE_FILE_KEY, Context.MODE_PRIVATE),
                Components.getComponent(AppComponent.class).getAppSettings(),
                new ConnectivityHelper(context),
                Components.getComponent(Component.class).getAnalytics()
        );
    }

    /**
     * Checks whether the bundled policy should replace the current one. This happens at most once
     * per app version update, and only if the current policy is at least twelve days old.
     *
     * @return true if the default version of the policy file should be used
     */
    boolean shouldUseDefaultPolicy(long currentPolicyVersion) {
        final int versionCode = versionProvider.getPort();
        final int updatedAppVersion = preferences.getInt(UPDATED_APP_VERSION, 0);
        if (updatedAppVersion >= versionCode) {
            LOG.debug("[policy-manager] Stored app version: ({}) is greater/equal to app version: "
                    + "({})", updatedAppVersion, versionCode);
            return false;
        } else {
            LOG.debug("[policy-manager] Stored app version: ({}) is lesser than app version: ({})",
                    updatedAppVersion, versionCode);
            // Stored before the age check, so later calls return false even when this one finds
            // the policy fresh. For example, stored 40 and current 41 stores 41 and continues; the
            // next call stops at the comparison.
            storeAppVersion();
        }
        // The policy version is the policy's millisecond timestamp; a version of 0 makes the age
        // exceed the limit, so the result is true.
        long policyImportDate = currentPolicyVersion;
        // 1000*3600*24*12 = 1,036,800,000 ms, computed in int and below Integer.MAX_VALUE, so it
        // does not overflow.
        long TTL = (long)(1000 * 3600 * 24 * 12); // Time To Live is 12 days

        if (System.currentTimeMillis() - policyImportDate >= TTL) {

                LOG.debug("[policy-manager] current policy version is older than twelve days, lets "
                        + "try using asset from APK");
            // Reports the enforced local update with data-saver status, metered state and the old
            // version.
            AnalyticsEvent.Builder builder = AnalyticsEvent.builder();
            builder.setPriority(AnalyticsEvent.Priority.LOW);
            builder.setName("LocalPolicyUpdateEnforced");
            builder.addParameter("dataSavorModeStatus", networkState.getDataSaverStatus());
            builder.addParameter("isNetworkMetered", networkState.isActiveNetworkMetered2()
                    ? "true" : "false");
            builder.addParameter("old OTA version", Long.toString(currentPolicyVersion));
            builder.addParameter("className", "PolicyVersionHelper");
            builder.addParameter("message", "Default policy need to be loaded");
            eventLogger.report(builder.build());
            return true;
        } else {
            return false;
        }
    }

    void storeAppVersion() {
        final int appVersion = versionProvider.getPort();
        LOG.debug("[policy-manager] Updated app version: ({})", appVersion);
        // apply updates the in-memory preferences at once and writes to disk asynchronously.
        preferences.edit()
                .putInt(UPDATED_APP_VERSION, appVersion)
                .apply();
    }
}
