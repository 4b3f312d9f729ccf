/*
 * Looks up Android system services from an Application context for the factories in this package,
 * casting each getSystemService result to its manager type. Each call performs a fresh lookup and
 * keeps no state.
 */
package com.peltara.t.system;

import android.app.ActivityManager;
import android.app.Application;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.PowerManager;
import android.os.Vibrator;
import android.os.VibratorManager;

public class SystemServicesModule {
    public KeyguardManager provideKeyguardManager(Application application) {
     return  (KeyguardManager) application.getSystemService(Context.KEYGUARD_SERVICE);
    }

    public Vibrator provideVibrator(Application application) {
        // Android 12 (API 31, VERSION_CODES.S) added VibratorManager, so newer devices take the
        // default vibrator from it. Older devices read VIBRATOR_SERVICE directly, which is
        // deprecated on newer releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            VibratorManager vibratorManager = (VibratorManager) application.getSystemService(Context.VIBRATOR_MANAGER_SERVICE);
            return vibratorManager.getDefaultVibrator();
        } else {
            return  (Vibrator) application.getSystemService(Context.VIBRATOR_SERVICE);
        }
    }

    ActivityManager provideActivityManager(Application application) {
        return (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
    }


    NotificationManager provideNotificationManager(Application application) {
        return (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    PackageManager providePackageManager(Application application) {
        // PackageManager is read from the context directly rather than through getSystemService.
        return application.getPackageManager();
    }

    PowerManager providePowerManager(Application application) {
        return (PowerManager) application.getSystemService(Context.POWER_SERVICE);
    }
}
