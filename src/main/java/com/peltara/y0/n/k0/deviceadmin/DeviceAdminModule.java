/*
 * Supplies the building blocks that the factories in this package wrap and null-check. It provides
 * an empty listener set, a new BehaviorSubject for telemetry permission state, and a private
 * SharedPreferences file. Its bind methods return their argument unchanged, retyped to an
 * interface.
 */
package com.peltara.y0.n.k0.deviceadmin;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.permission.telemetry.TelemetryPermissionState;
import com.peltara.devadmin.DeviceAdminListener;
import com.peltara.devadmin.DeviceAdminStore;
import com.peltara.devadmin.prefs.DeviceAdminEventSource;
import com.peltara.devadmin.prefs.DeviceAdminListenerSource;
import com.peltara.devadmin.prefs.DeviceAdminPolicy;
import com.peltara.devadmin.prefs.SharedPrefsDeviceAdminStore;

import rx.Observable;
import rx.subjects.BehaviorSubject;

import java.util.HashSet;
import java.util.Set;

public class DeviceAdminModule {

    /**
     * Returns a new empty HashSet per call; nothing in this module adds listeners to it.
     */
    Set<DeviceAdminListener> provideListeners() {
        return new HashSet<>();
    }

    /**
     * A BehaviorSubject replays its latest item to each new subscriber. A new subject is made per
     * call, so emitters and subscribers share events only if they hold the same instance.
     */
    public BehaviorSubject<TelemetryPermissionState> provideEventSubject() {
        return BehaviorSubject.create();
    }

    public SharedPreferences provideSharedPreferences(Application app) {
        // MODE_PRIVATE keeps the preferences file readable only by this app.
        return app.getSharedPreferences("device_admin_permission_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Static, unlike the other bind methods, so DeviceAdminFactory calls it without a module
     * instance.
     */
    public static ApplicationOnCreateListener bindDeviceAdmin(DeviceAdminPolicy deviceAdminPolicy) {
        return deviceAdminPolicy;
    }

    public DeviceAdminStore bindDeviceAdminStatus(SharedPrefsDeviceAdminStore sharedPrefsDeviceAdminStatus) {
        return sharedPrefsDeviceAdminStatus;
    }

    /**
     * This method and the next expose two different source types under the same
     * DeviceAdminListener type.
     */
    DeviceAdminListener bindDeviceAdminEventSource(DeviceAdminEventSource deviceAdminEventSource) {
        return deviceAdminEventSource;
    }

    DeviceAdminListener bindDeviceAdminListenerSource(DeviceAdminListenerSource deviceAdminListenerSource) {
        return deviceAdminListenerSource;
    }

    /**
     * Returns the same object, only typed as Observable.
     */
    public Observable<TelemetryPermissionState> bindEventObservable(BehaviorSubject<TelemetryPermissionState> eventSubject) {
        return eventSubject;
    }
}
