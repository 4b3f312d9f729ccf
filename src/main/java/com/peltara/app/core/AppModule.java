/*
 * Core Android bindings: system services are looked up on the Application and cast to their
 * manager types, helpers are built fresh on each call, and Gson objects come from static methods
 * that need no module instance.
 */
package com.peltara.app.core;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import android.view.accessibility.AccessibilityManager;

import com.peltara.androidcommons.util.AppPackageHelper;
import com.peltara.androidcommons.util.PlatformUtils;
import com.peltara.androidcommons.util.WifiHelper;
import com.peltara.y0.n.k0.connectivity.ConnectivityReceiverFeature;
import com.peltara.app.receiver.ComponentGate;

public class AppModule {

    AccessibilityManager provideAccessibilityManager(Application application) {
        // getSystemService can return null; the matching factory turns that into a
        // NullPointerException instead of injecting null.
        return (AccessibilityManager) application.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    AlarmManager provideAlarmManager(Application application) {
        return (AlarmManager) application.getSystemService(Context.ALARM_SERVICE);
    }

    /**
     * provideProcessUtil builds the same helper type in the same way; each call yields a separate
     * instance.
     */
    public AppPackageHelper provideAppUtil(Application application) {
        return new AppPackageHelper(application);
    }

    ConnectivityManager provideConnectivityManager(Application application) {
        return (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    LocationManager provideLocationManager(Application application) {
        return (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
    }

    AppPackageHelper provideProcessUtil(Application application) {
        return new AppPackageHelper(application);
    }

    TelephonyManager provideTelephonyManager(Application application) {
        return (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
    }

    WifiHelper provideDeviceUtil(Application application) {
        return new WifiHelper(application);
    }

    /**
     * Static so ProvideBackoffPolicyFactory can call it without an AppModule; each call returns a
     * new Gson with default settings.
     */
    public static com.google.gson.Gson provideRetryPolicy() {
        return new com.google.gson.Gson();
    }

    /**
     * Called by ProvideRetryPolicyFactory; it returns an unconfigured GsonBuilder, so callers set
     * their options before create().
     */
    public static com.google.gson.GsonBuilder provideBackoffPolicy() {
        return new com.google.gson.GsonBuilder();
    }

    PlatformUtils provideCommonUtil() { return new PlatformUtils(); }

    /**
     * Returns its argument, exposing the ConnectivityReceiverFeature instance as a ComponentGate.
     */
    ComponentGate provideDataSource(ConnectivityReceiverFeature configProvider) {
        return configProvider;
    }
}
