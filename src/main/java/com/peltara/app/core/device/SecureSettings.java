package com.peltara.app.core.device;

import android.content.ContentResolver;
import android.provider.Settings;

/**
 * Instance wrappers over the static Settings.Secure calls. Every method takes the resolver on each
 * call and keeps no state of its own.
 */
public class SecureSettings {

    /**
     * Convenience wrapper around {@link Settings.Secure#putInt(ContentResolver, String, int)}
     */
    public boolean setSecureInt(ContentResolver cr, String name, int value) {
        return Settings.Secure.putInt(cr, name, value);
    }

    /**
     * Convenience wrapper around {@link Settings.Secure#getString(ContentResolver, String)}
     */
    public String getSecureString(ContentResolver cr, String name) {
        return Settings.Secure.getString(cr, name);
    }

    /**
     * Convenience wrapper around {@link Settings.Secure#getInt(ContentResolver, String)}
     *
     * @throws Settings.SettingNotFoundException if no setting with name exists or it is not an integer
     */
    public int getSecureInt(ContentResolver cr, String name) throws Settings.SettingNotFoundException {
        return Settings.Secure.getInt(cr, name);
    }

    /**
     * Convenience wrapper around Settings.Secure.putString. The platform result is returned
     * unchanged.
     */
    public boolean setSecureString(ContentResolver contentResolver, String name, String value) {
        return Settings.Secure.putString(contentResolver, name, value);
    }

}
