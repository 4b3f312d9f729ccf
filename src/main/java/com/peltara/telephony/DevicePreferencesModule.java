/*
 * Builds a SecureStore over the private SharedPreferences file "device_preferences", with a new
 * StringCipher created on each call.
 */
package com.peltara.telephony;

import android.app.Application;
import android.content.Context;

import com.peltara.t.secure.SecureStore;
import com.peltara.crypto2.StringCipher;

public class DevicePreferencesModule {

    SecureStore providePreferences(Application application) {
        return new SecureStore(
                application.getSharedPreferences("device_preferences", Context.MODE_PRIVATE),
                new StringCipher());
    }

}
