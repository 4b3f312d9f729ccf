/*
 * Supplies a new SdkVersion, and a new ScopedStorageAccessChecker for the StorageAccessChecker
 * type, on each call; the factories in this package call these methods.
 */
package com.peltara.t.secure;

import com.peltara.androidcommons.util.ScopedStorageAccessChecker;
import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.androidcommons.util.StorageAccessChecker;

public class SecureModule {

    SdkVersion provideHelper() {
        return new SdkVersion();
    }

    StorageAccessChecker provideHelperInterface() {
        return new ScopedStorageAccessChecker();
    }
}
