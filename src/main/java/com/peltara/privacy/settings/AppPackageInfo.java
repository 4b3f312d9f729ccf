package com.peltara.privacy.settings;

import android.content.pm.PackageInfo;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class AppPackageInfo {

    /**
     * Both arguments must be non-null; the generated class throws NullPointerException for either.
     */
    public static AppPackageInfo create (String packageLabel, PackageInfo packageInfo) {
        return new AutoValue_AppPackageInfo(packageLabel,packageInfo);
    }

    // App package label - not the name
    public abstract String getPackageLabel();

    // Package info for package name and other details
    public abstract PackageInfo getPackageInfo();

}
