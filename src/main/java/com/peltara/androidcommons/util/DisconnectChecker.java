package com.peltara.androidcommons.util;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.app.device.BuildInfo;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * DisconnectChecker checks device-specific properties that may cause the app to disconnect - app standby bucket,
 * power save mode, is background restricted, etc.
 */
public class DisconnectChecker {

    private static final Logger logger = LoggerFactory.getLogger(DisconnectChecker.class);
    private static final String LOG_TAG_ANALYTICS = "[disconnection-checker]";

    private final ServiceChecker notificationChecker;
    private final Context context;
    private final Analytics analytics;
    private final BuildInfo sdkInfo;

    public DisconnectChecker(Context context, Analytics analytics, BuildInfo sdkInfo,
                             ServiceChecker notificationChecker) {
        this.context = context;
        this.analytics = analytics;
        this.sdkInfo = sdkInfo;
        this.notificationChecker = notificationChecker;
    }

    /**
     * Tracks an analytics event with the app standby bucket, background restriction, power save mode and the
     * state of the given service.
     *
     * @param phxServicePath the service to check
     */
    public void trackDisconnectProperties(String phxServicePath) {
        logger.debug("{} trackDisconnectPropertiesAnalyticsEvent enter", LOG_TAG_ANALYTICS);
        AnalyticsEvent.AnalyticsEventBuilder eventBuilder = AnalyticsEvent.builder();
        // The key names below form the event schema. Renaming a key breaks consumers that read it.
        eventBuilder.setName("Disconnect Properties");

        // App standby bucket, -1 when unsupported
        eventBuilder.put("disconnectprop.v1.app_standby_bucket", getAppStandbyBucket());
        // Whether the app is background restricted
        eventBuilder.put("disconnectprop.v1.is_background_restricted", isBackgroundRestricted());
        // Whether the device is in power save mode
        eventBuilder.put("disconnectprop.v1.is_power_save_mode", isPowerSaveMode());

        // Runs before the two service queries below and uses the same path, so the log and the
        // event describe the same service.
        notificationChecker.logServiceInfo(phxServicePath, logger);

        eventBuilder.put("disconnectprop.v1.notification_service_exists_running", notificationChecker.isServiceRunning(phxServicePath));
        eventBuilder.put("disconnectprop.v1.notification_service_is_foreground", notificationChecker.isServiceForeground(phxServicePath));
        AnalyticsEvent event = eventBuilder.build();
        analytics.track(event);
        logger.debug("{} trackDisconnectPropertiesAnalyticsEvent tracked {} ", LOG_TAG_ANALYTICS, event);
    }

    /**
     * Gets the OS state for background restriction, only available on Pie (API 28).
     *
     * @return the OS restriction state as a boolean. Pre-Pie or if it fails always reports false.
     */
    @TargetApi(Build.VERSION_CODES.P)
    public boolean isBackgroundRestricted() {
        // The version comes from the injected BuildInfo, so tests can exercise the pre-P branch.
        if (sdkInfo.getSdkInt() < Build.VERSION_CODES.P) {
            logger.debug("{} getIsBackgroundRestricted() returning false below P", LOG_TAG_ANALYTICS);
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing service is reported as "not restricted" rather than failing the whole event.
        if (am == null) {
            logger.error("{} could not get system service {} ", LOG_TAG_ANALYTICS, Context.ACTIVITY_SERVICE);
            return false;
        }
        boolean isBackgroundRestricted = am.isBackgroundRestricted();
        logger.debug("{} getIsBackgroundRestricted returning {} ", LOG_TAG_ANALYTICS, isBackgroundRestricted);
        return isBackgroundRestricted;
    }

    /**
     * Gets the OS state for Lollipop save power mode, only available on API 21.
     *
     * @return the OS setting state as a boolean. Pre-Lollipop or if it fails always reports false.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean isPowerSaveMode() {
        // Below API 21 this reports false, which is the same value as power save being off.
        if (sdkInfo.getSdkInt() < Build.VERSION_CODES.LOLLIPOP) {
            logger.debug("{} getIsPowerSaveMode() returning false below Lollipop", LOG_TAG_ANALYTICS);
            return false;
        }
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (pm == null) {
            logger.error("{} could not get system service {} ", LOG_TAG_ANALYTICS, Context.POWER_SERVICE);
            return false;
        }
        boolean isPowerSaveMode = pm.isPowerSaveMode();
        logger.debug("{} getIsPowerSaveMode returning {} ", LOG_TAG_ANALYTICS, isPowerSaveMode);
        return isPowerSaveMode;
    }

    /**
     * Gets the OS standby bucket that the application is currently in (UsageStatsManager.STANDBY_BUCKET_*), only available on API 28.
     *
     * @return the OS standby bucket state as an int. Pre-Pie or if it fails reports -1.
     */
    @TargetApi(Build.VERSION_CODES.P)
    public int getAppStandbyBucket() {
        if (sdkInfo.getSdkInt() >= Build.VERSION_CODES.P) {
            UsageStatsManager usageStatsMgr = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
            if (usageStatsMgr != null) {
                int standbyBucket = usageStatsMgr.getAppStandbyBucket();
                logger.debug("{} getAppStandbyBucket returning {} ", LOG_TAG_ANALYTICS, standbyBucket);
                return standbyBucket;
            } else {
                logger.error("{} could not get system service {} ", LOG_TAG_ANALYTICS, Context.USAGE_STATS_SERVICE);
                return -1;
            }
        } else {
            logger.debug("{} OS too old, cannot get standby bucket ", LOG_TAG_ANALYTICS);
            return -1;
        }
    }
}
