package com.peltara.plugin.account.internal.keyinfo;

import android.app.Application;
import android.content.SharedPreferences;

import com.peltara.account.features.FeatureFlagMarker;

public class KeyInfoModule {
    SharedPreferences providePreferences(Application app) {
        // Mode 0 is Context.MODE_PRIVATE.
        return app.getSharedPreferences("key_info_prefs", 0);
    }

    FeatureFlagMarker provideKeyInfo(KeyInfoManager keyInfoManager) {
        return keyInfoManager;
    }
}
