package com.peltara.privacy.settings;

import android.content.pm.PackageInfo;
import android.content.pm.PermissionGroupInfo;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class PermissionGroupGrantees {

    /**
     * Neither argument may be null. The list is kept without copying, so callers should not change
     * it afterwards.
     */
    public static PermissionGroupGrantees create (PermissionGroupInfo permissionGroupInfo,
                                                     List<PackageInfo> packageInfoList) {
        return new AutoValue_PermissionGroupGrantees(permissionGroupInfo,packageInfoList);
    }

    // Permission group info such as group name, label etc which comes directly from the Android system
     public abstract PermissionGroupInfo getPermissionGroupInfo();

    // List of packages that have this permission
    public abstract List<PackageInfo> getPackageInfoList();
}
