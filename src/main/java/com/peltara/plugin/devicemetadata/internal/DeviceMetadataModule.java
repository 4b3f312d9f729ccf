package com.peltara.plugin.devicemetadata.internal;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Provides the preferences that hold the device metadata state: the hashed values last sent and
 * the preload version.
 */
public class DeviceMetadataModule {

    static final String PREFERENCES_NAME = "device_metadata";

    SharedPreferences providePreferences(Application application) {
        return application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}
