package com.peltara.plugin.account.internal.guid;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class GuidModule {

    /**
     * The device guid lives in its own private "device_guid" preferences file; SecureDeviceGuidStore
     * wraps it with a SecureStore.
     */
    public SharedPreferences getSharedPreferences(Application application) {
        return application.getSharedPreferences("device_guid", Context.MODE_PRIVATE);
    }

    DeviceGuidStore bindGuidStore(SecureDeviceGuidStore store) {
        return store;
    }
}
