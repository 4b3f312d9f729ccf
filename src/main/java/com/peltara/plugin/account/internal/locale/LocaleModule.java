package com.peltara.plugin.account.internal.locale;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class LocaleModule {

    /**
     * The reported locale and time zone live in their own private "device_settings" preferences
     * file.
     */
    public SharedPreferences getSharedPreferences(Application application) {
        return application.getSharedPreferences("device_settings", Context.MODE_PRIVATE);
    }

    LocaleStore bindLocaleStore(SharedPreferencesLocaleStore store) {
        return store;
    }
}
