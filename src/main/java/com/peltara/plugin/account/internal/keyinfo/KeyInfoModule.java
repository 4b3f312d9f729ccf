/*
 * Dagger module for key info: it opens the private "key_info_prefs" SharedPreferences file and
 * exposes KeyInfoManager itself as a FeatureFlagMarker.
 */
package com.peltara.plugin.account.internal.keyinfo;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.peltara.account.features.FeatureFlagMarker;

public class KeyInfoModule {
    SharedPreferences providePreferences(Application app) {
        return app.getSharedPreferences("key_info_prefs", Context.MODE_PRIVATE);
    }

    FeatureFlagMarker provideKeyInfo(KeyInfoManager keyInfoManager) {
        return keyInfoManager;
    }
}
