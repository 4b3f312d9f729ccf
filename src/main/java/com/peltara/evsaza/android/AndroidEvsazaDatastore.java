package com.peltara.evsaza.android;

import android.content.Context;
import android.content.SharedPreferences;

import com.peltara.evsaza.EvsazaDatastore;

/**
 * {@link EvsazaDatastore} in the app's private preferences.
 */
public class AndroidEvsazaDatastore implements EvsazaDatastore {
    static final String PREFS_NAME = "evsaza_datastore";
    static final String KEY_SMS_STATIC_TOKEN = "sms_static_token";
    static final String KEY_JTI = "jti";

    private final SharedPreferences prefs;

    public AndroidEvsazaDatastore(Context context) {
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public String getSmsStaticToken() {
        return prefs.getString(KEY_SMS_STATIC_TOKEN, null);
    }

    @Override
    public void setSmsStaticToken(String token) {
        prefs.edit().putString(KEY_SMS_STATIC_TOKEN, token).apply();
    }

    @Override
    public long getJti() {
        return prefs.getLong(KEY_JTI, 0L);
    }

    @Override
    public void storeJti(long jti) {
        prefs.edit().putLong(KEY_JTI, jti).apply();
    }
}
