package com.peltara.app.device;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Wrapper around certain android Settings methods to avoid final class issues when mocking these methods.
 */
public class SettingsUriProvider {

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public Uri getGlobalSettingUri(String setting) {
        return Settings.Global.getUriFor(Settings.Global.CONTENT_URI, setting);
    }

    public Uri getSecureSettingUri(String setting) {
        return Settings.Secure.getUriFor(Settings.Secure.CONTENT_URI, setting);
    }
}
