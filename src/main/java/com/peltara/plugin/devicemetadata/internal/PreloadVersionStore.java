/*
 * Records the version code from AppPackageHelper once, when the app is created on a device that
 * the preload check reports as preloaded, and offers that code as PRELOAD_VERSION metadata.
 * onCreate writes the value to preferences only if none is stored yet. getPriority and getData
 * both read the value back, with 0 meaning nothing is stored, and collect never emits anything.
 */
package com.peltara.plugin.devicemetadata.internal;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.peltara.androidcommons.util.AppPackageHelper;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.core.device.state.DeviceStateCheck;
import com.peltara.identifier.DeviceMetadataProvider;
import com.peltara.identifier.DeviceMetadataResultTask;
import com.peltara.identifier.MetadataKey;

import java.util.EnumMap;

import rx.Observable;

public class PreloadVersionStore
        implements
            DeviceMetadataProvider,
            ApplicationOnCreateListener,
            DeviceMetadataResultTask {

    private final DeviceStateCheck preloadGate;
    private final SharedPreferences preferences;
    private final AppPackageHelper versionSource;
    private final Context context;
    /**
     * Prefixing the metadata key's getKey() with "saved_" keeps this entry under a different name
     * from the unprefixed key.
     */
    private static final String PRELOAD_VERSION_KEY = "saved_"
            + MetadataKey.PRELOAD_VERSION.getKey();

    public PreloadVersionStore(DeviceStateCheck preloadGate,
            SharedPreferences preferences,
            AppPackageHelper versionSource,
            Application context) {
        this.preloadGate = preloadGate;
        this.preferences = preferences;
        this.versionSource = versionSource;
        this.context = context;
    }

    /**
     * Remember the preload version by writing it to preferences
     */
    private void storeVersion(int versionCode) {
        // commit() writes synchronously, so getPriority can read the value as soon as onCreate
        // returns.
        preferences.edit()
                .putInt(PRELOAD_VERSION_KEY, versionCode)
                .commit();
    }

    /**
     * Stores the preload version if none is stored yet and the preload gate passes
     */
    private void saveVersionIfNeeded() {
        // Once a nonzero code is stored, later calls skip the write, so the first stored code is
        // kept.
        if (getPriority() == 0 && preloadGate.isPreloaded()) {
            int versionCode = versionSource.getVersionCode(context);
            storeVersion(versionCode);
        }
    }

    /**
     * Store the device metadata if required when onCreate is called
     */
    @Override
    public void onCreate() {
        saveVersionIfNeeded();
    }

    @Override
    public Observable<Void> collect() {
        // Observable.never() emits nothing and never completes.
        return Observable.never();
    }

    @Override
    public int getPriority() {
        return preferences.getInt(PRELOAD_VERSION_KEY, 0);
    }

    @Override
    public EnumMap<MetadataKey, Object> getData() {
        EnumMap<MetadataKey, Object> data = new EnumMap<>(MetadataKey.class);
        int storedVersionCode = getPriority();
        // When no code is stored, getData returns an empty map rather than a zero entry.
        if (storedVersionCode != 0) {
            data.put(MetadataKey.PRELOAD_VERSION, storedVersionCode);
        }
        return data;
    }
}
