/*
 * Supplies objects for dependency injection. Four methods return whatever each type's static
 * getInstance gives back, and the fifth builds a PermissionChecker from its arguments. The
 * generated factories in this package call these methods.
 */
package com.peltara.app.core.device;

import android.app.Application;

import com.peltara.androidcommons.util.PermissionChecker;
import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.androidcommons.util.StorageAccessChecker;
import com.peltara.crypto2.StringCipher;
import com.peltara.scan.util.PackageHelper;

public class SettingsModule {

    public InstanceHolder provideComponent() {
        return InstanceHolder.getInstance();
    }

    public PrefsStringSet provideMonitor() {
        return PrefsStringSet.getInstance();
    }

    public StringCipher provideClock() {
        return StringCipher.getInstance();
    }

    public PackageHelper provideIdentity() {
        return PackageHelper.getInstance();
    }

    public PermissionChecker provideSimHelper(Application context,
                                       SdkVersion deviceInfo,
                                       StorageAccessChecker appConfig) {
        // A new checker is built on every call, and nothing here keeps it.
        return new PermissionChecker(context, deviceInfo, appConfig);
    }

}
