package com.peltara.androidcommons.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.peltara.app.device.BuildInfo;

import java.util.List;

public class ActivityManagerBackgroundChecker implements BackgroundChecker {

    private final Context context;
    private final BuildInfo sdkVersionProvider;
    private final ActivityManager activityManager;

    public ActivityManagerBackgroundChecker(Application context,
            BuildInfo sdkVersionProvider,
            ActivityManager activityManager) {
        this.context = context;
        this.sdkVersionProvider = sdkVersionProvider;
        this.activityManager = activityManager;
    }

    /**
     * Returns false only when a process with IMPORTANCE_FOREGROUND belongs to this
     * app's package. Returns true when the running process list is unavailable
     * or the SDK level is KitKat or lower.
     */
    @SuppressLint("inlinedApi")
    @Override
    public boolean isBackground() {
        boolean background = true;
        // On KitKat and lower nothing is scanned, and background stays true.
        if (sdkVersionProvider.getSdkInt() > Build.VERSION_CODES.KITKAT) {
            List<ActivityManager.RunningAppProcessInfo> runningProcesses = activityManager.getRunningAppProcesses();
            // A missing process list also yields true, the same result as finding no match.
            if (null == runningProcesses) {
                return true;
            }
            for (ActivityManager.RunningAppProcessInfo proc : runningProcesses) {
                if (proc.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    // One process can host several packages, so each listed package is compared
                    // with this app's package name.
                    for (String appName : proc.pkgList) {
                        if (appName.equals(context.getPackageName())) {
                            background = false;
                        }
                    }
                }
            }
        }
        return background;
    }
}
