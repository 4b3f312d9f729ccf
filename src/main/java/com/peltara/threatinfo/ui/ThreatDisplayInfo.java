/*
 * Immutable AutoValue type holding what a threat's display needs: the threat, a name, a version,
 * the relative detection time, an icon, the app and its APK file. create() delegates to
 * ThreatDisplayInfoValue, which supplies equals, hashCode and toString.
 */
package com.peltara.threatinfo.ui;

import android.graphics.drawable.Drawable;

import com.google.auto.value.AutoValue;
import com.peltara.appssecurity.security.SecurityResource;
import com.peltara.apk.ScannableResource;
import com.peltara.scan.engine.base.file.FileResource;

/**
 * Information used to display a threat.
 */
@AutoValue
public abstract class ThreatDisplayInfo {

    public abstract SecurityResource getThreat();
    public abstract String getName();
    public abstract String getVersion();
    public abstract String getDetectedTimeAgo();
    public abstract Drawable getIcon();
    public abstract ScannableResource getApp();
    public abstract FileResource getApkFile();

    public static ThreatDisplayInfo create(SecurityResource threat,
                                           String name,
                                           String version,
                                           String detectedTimeAgo,
                                           Drawable icon,
                                           ScannableResource app,
                                           FileResource apkFile) {
        // Arguments pass through in getter order. The value class throws NullPointerException for
        // a null threat or name, while the other five fields may be null.
        return new ThreatDisplayInfoValue(threat,
                name,
                version,
                detectedTimeAgo,
                icon,
                app,
                apkFile);
    }
}
