/*
 * Callback interface taking either a scanned PackageInfo or a package name string.
 */
package com.peltara.permissions.scan;

import android.content.pm.PackageInfo;

public interface AppPermissionListener {
    void addPackageInfo(PackageInfo packageInfo);

    void ignorePackage(String packageName);
}
