package com.peltara.androidcommons.util;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningServiceInfo;
import android.content.Context;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.List;

/**
 * Utility for checking the status of services.
 */
public class ServiceChecker {

    static {
        LoggerFactory.getLogger(ServiceChecker.class);
    }

    private Context context;

    public ServiceChecker(Context context) {
        this.context = context;
    }

    /**
     * Finds the RunningServiceInfo instance for a given running service.
     *
     * This accesses the ActivityManager to get a list of running services and
     * looks for one with a matching class name.
     *
     * If the service is not running, null is returned.
     * If multiple services of the same name are running, the
     * first one is returned.
     */
    private RunningServiceInfo findRunningService(String className) {
        ActivityManager activityManager =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Without an ActivityManager the service is treated as not running.
        if (activityManager == null) {
            return null;
        }
        // Integer.MAX_VALUE puts no limit on how many entries come back.
        List<RunningServiceInfo> services = activityManager.getRunningServices(Integer.MAX_VALUE);
        for (RunningServiceInfo runningServiceInfo : services) {
            // getClassName() is the fully qualified name, so className must include the package.
            // The match is exact and case-sensitive, and the first match in list order wins.
            if (runningServiceInfo.service.getClassName().equals(className)) {
                return runningServiceInfo;
            }
        }
        return null;
    }

    /**
     * Returns true if the named service is currently running on this device.
     * @param className The name of the class to check.
     * @return true if the service is running.
     */
    public boolean isServiceRunning(String className) {
        return (findRunningService(className) != null);
    }

    /**
     * Returns true if the named service is running in the foreground.
     * @param className The class name of the running service.
     * @return true if the service is in the foreground.
     */
    public boolean isServiceForeground(String className) {
        RunningServiceInfo runningServiceInfo = findRunningService(className);
        // A service that isn't found counts as not in the foreground.
        return (runningServiceInfo != null && runningServiceInfo.foreground);
    }

    /**
     * Logs information about a running service.
     * @param className name of the service to check.
     * @param logger Where to log the service info.
     */
    public void logServiceInfo(String className, Logger logger) {
        RunningServiceInfo runningServiceInfo = findRunningService(className);
        // Nothing is logged when the service isn't running. Output appears only when debug logging
        // is enabled.
        if (runningServiceInfo != null) {
            logger.debug("{} service={} clientPackage={} crashCount={} flags={} foreground={}",
                    "[running-service-checker]", runningServiceInfo.service.getClassName(),
                    runningServiceInfo.clientPackage, runningServiceInfo.crashCount,
                    runningServiceInfo.flags, runningServiceInfo.foreground);
        }
    }
}
