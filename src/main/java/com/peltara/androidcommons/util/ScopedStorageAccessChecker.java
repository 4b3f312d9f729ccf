package com.peltara.androidcommons.util;

import android.os.Environment;

/**
 * Class used for checking if our app has full external storage access on API 30 and higher.
 *
 */
public class ScopedStorageAccessChecker implements StorageAccessChecker {

    @Override
    public boolean hasFullStorageAccess() {
        // Below API 30 this always returns false, whatever storage permissions are held.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        return false;
    }
}
