/*
 * Builds a PackageSnapshot from a PackageInfo. The installer name comes from AppPackageHelper,
 * while install and update times, source directories and flags are copied straight from the
 * package. ApkInspector reports whether the APK at sourceDir has classes dex or odex content. The
 * public constructor takes both helpers from the AppComponent, and the package-private one lets
 * them be passed in directly.
 */
package com.peltara.newsroom.fingerprint;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.peltara.androidcommons.util.AppPackageHelper;
import com.peltara.app.AppComponent;
import com.peltara.components.Components;
import com.peltara.newsroom.support.ApkInspector;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Factory for producing {@link PackageSnapshot} objects from {@link PackageInfo} objects.
 */
@SuppressWarnings("deprecation")
public class PackageSnapshotFactory {

    private static final Logger log = LoggerFactory.getLogger(PackageSnapshotFactory.class);
    private final ApkInspector digestProvider;

    private final AppPackageHelper packageNameResolver;

    public PackageSnapshotFactory() {
        this(
                new ApkInspector(Components.getComponent(AppComponent.class).getLogRedactor()),
                Components.getComponent(AppComponent.class).getAppPackageHelper()
        );
    }

    public PackageSnapshot toSnapshot(PackageInfo packageInfo) {
        String packageName = null;
        try {
            // An IllegalArgumentException from the lookup is only logged; the installer then stays
            // null and the snapshot is still built.
            packageName = packageNameResolver.getInstallerPackage(packageInfo.packageName);
        } catch (IllegalArgumentException e) {
            log.debug("IAE seen when getting package name for {}", packageInfo.packageName);
        }
        // The caller must supply a PackageInfo whose applicationInfo is set, because info is
        // dereferenced below without a check.
        ApplicationInfo info = packageInfo.applicationInfo;
        PackageSnapshot.Builder builder = PackageSnapshot.builder();
        builder.installer(packageName);
        builder.firstInstallTime(packageInfo.firstInstallTime);
        builder.lastUpdateTime(packageInfo.lastUpdateTime);
        builder.sourceDir(info.sourceDir);
        builder.publicSourceDir(info.publicSourceDir);
        builder.flags(info.flags);
        // Both checks look only at the base APK path in sourceDir, not at any split APKs.
        builder.classesDex(digestProvider.hasClassesDex(info.sourceDir));
        builder.odex(digestProvider.hasOdex(info.sourceDir));

        return builder.build();
    }

    /**
     * The public constructor delegates here, so both fields are always assigned before toSnapshot
     * can run.
     */
    PackageSnapshotFactory(ApkInspector apkInspector, AppPackageHelper helper) {
        digestProvider = apkInspector;
        packageNameResolver = helper;
    }
}
