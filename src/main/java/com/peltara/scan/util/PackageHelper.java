/*
 * Wraps the Android PackageManager for the app's context: looks up application and package info,
 * turns package names and URIs into scannable assets, reads manifest package names from files, and
 * reports and maps installer packages. One shared instance comes from getInstance, which takes the
 * application from AppComponent; failed lookups mostly end in null or an empty string plus a log
 * line, while getPackageInfo and getAppModel pass NameNotFoundException to the caller.
 */
package com.peltara.scan.util;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.androidcommons.util.UriUtils;
import com.peltara.app.AppComponent;
import com.peltara.appssecurity.security.AssetProvider;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.filter.Resource;
import com.peltara.components.Components;
import com.peltara.h.a.manifest.ManifestException;
import com.peltara.sms.SmsSource;
import com.peltara.sms.SmsMessage;
import com.peltara.apk.ScannableResource;
import com.peltara.scan.engine.base.file.FileResource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;

import org.apache.commons.lang3.StringUtils;

public class PackageHelper
{
    private static final Logger LOG = LoggerFactory.getLogger(PackageHelper.class);

    /**
     * Created once, on the first getInstance call, under the class lock.
     */
    private static PackageHelper instance = null;

    private final Context context;
    private final SdkVersion sdkVersion;

    /**
     * Takes the context and SDK check as given; getInstance supplies the application and a new
     * SdkVersion.
     */
    protected PackageHelper(Context context, SdkVersion sdkVersion)
    {
        this.context = context;
        this.sdkVersion = sdkVersion;
    }

    @NonNull
    public static synchronized PackageHelper getInstance()
    {
        if (instance == null)
        {
            AppComponent component = Components.getComponent(AppComponent.class);
            instance = new PackageHelper(component.getApplication(), new SdkVersion());
        }
        return instance;
    }
    /**
     * Returns the initiating package name for the app represented
     * in the argument.
     */

    @TargetApi(Build.VERSION_CODES.R)
    private String getInitiatingPackage(String packageName){
        try{
            // Needs API R; a package the manager does not know yields an empty string instead of
            // an exception.
            return getPackageManager().getInstallSourceInfo(packageName).getInitiatingPackageName();
        }catch(PackageManager.NameNotFoundException nameNotFoundException){
            return "";
        }
    }

    /**
     * Returns the {@link android.content.pm.ApplicationInfo} for the calling app.
     */
    public final ApplicationInfo getOwnAppInfo()
    {
        // Can be null, like getAppInfo, if the manager fails.
        return getAppInfo(this.context.getPackageName());
    }

    /**
     * Returns the {@link android.content.pm.ApplicationInfo} for the specified package.
     *
     * @return null if the app could not be found or there was an error getting its
     * 		   ApplicationInfo, the ApplicationInfo object otherwise.
     */
    @Nullable
    public ApplicationInfo getAppInfo(String pkg)
    {
        try
        {
            // Flags 0 asks only for the base application data.
            return context.getPackageManager().getApplicationInfo(pkg, 0);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            LOG.debug("App not installed");
        }
        catch (RuntimeException e)
        {
            // Any runtime failure of the manager is logged and turned into null as well, so
            // callers must check for null.
            LOG.warn("Package manager failure");
        }
        return null;
    }

    /**
     * Returns the version name of the calling app.
     */
    public String getVersionName()
    {
        try
        {
            PackageManager pm = context.getPackageManager();
            String packageName = context.getPackageName();
            // Reads this app's own package; if even that is not found, the empty string is
            // returned.
            PackageInfo pkgInfo = pm.getPackageInfo(packageName, PackageManager.GET_META_DATA);
            return pkgInfo.versionName;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            LOG.error("Our packageName not found", e);
        }
        return "";
    }

    @NonNull
    public PackageInfo getPackageInfo(String name) throws PackageManager.NameNotFoundException {
        PackageManager pm = getPackageManager();
        return getPackageInfoWithFlags(name, pm);
    }

    @Nullable
    public Asset getResourceForUri(String uri)
    {
        // Stays null for an unrecognised scheme or when any lookup below throws.
        Asset resource = null;
        try {
            if (UriUtils.isFileUri(uri)) {
                AssetProvider lookup = AssetProvider.getInstance();
                resource = lookup.getFileAsset(UriUtils.extractPath(uri));
            } else if (UriUtils.isPackageUri(uri)) {
                // Goes through the singleton rather than this instance, so the singleton's context
                // is used.
                resource = PackageHelper.getInstance().getAppModel(UriUtils.extractPath(uri));
            } else if (UriUtils.isSmsUri(uri)) {
                final String address = null;
                final String body = null;
                // The message is built from the URI alone; address and body are null.
                resource = new SmsMessage(uri, new SmsSource(address, body));
            } else {
                LOG.error("Invalid URI: {}", LogSanitizer.sanitizeUri(uri));
            }
        } catch (IOException e) {
            // IOException is logged as a warning for a resource gone from the device; anything
            // else, including NameNotFoundException from the package branch, is logged as an
            // error.
            LOG.warn("Attempting to get resource that was removed from the device URI: {}, {}",
                     LogSanitizer.sanitizeUri(uri), e);
        } catch (Exception e) {
            LOG.error("Couldn't get resource for URI: {}, {}", LogSanitizer.sanitizeUri(uri), e);
        }
        return resource;
    }

    @NonNull
    public PackageInfo getPackageInfoWithFlags(String name, @NonNull PackageManager pm) throws PackageManager.NameNotFoundException {
        try {
            // Any failure of the first call, including a missing package, leads to a retry with
            // permissions only; if the package is absent, the retry's NameNotFoundException
            // reaches the caller.
            return pm.getPackageInfo(name, PackageManager.GET_PERMISSIONS | PackageManager.GET_SIGNATURES);
        } catch (Exception e) {
            return pm.getPackageInfo(name, PackageManager.GET_PERMISSIONS);
        }
    }

    @NonNull
    public String getManifestPackage(Resource resource)
    {
        // Only file resources carry a manifest; other types, and a manifest that fails to load,
        // give an empty string.
        if ((resource instanceof FileResource)) {
            try {
                FileResource fileResource = (FileResource) resource;
                return fileResource.getManifest();
            } catch (ManifestException e) {
                LOG.error("Unable to load manifest for file: " + resource.getUri(), e);
            }

        }
        return "";
    }


    /**
     * Returns the Android package manager object.
     */
    @NonNull
    public PackageManager getPackageManager()
    {
        return this.context.getPackageManager();
    }

    /**
     * Maps a package name (com.google.vending) to an installer name
     * (google_installer).
     *
     * <p>If the package name does not map to a named installer, return the
     * pkgName prepended with {@code unkown_installer:}</p>
     *
     * @param pkgName package name of the process that installed this app.
     * @return String mapped name
     */

    @Nullable
    public String mapInstaller(String pkgName)
    {
        // Blank or null names give null; the three store packages below give google_installer, and
        // any other name is prefixed, so com.example.store becomes
        // unkown_installer:com.example.store.
        if (StringUtils.isNotBlank(pkgName))
        {
            if (pkgName.equals("com.google.vending")) {
                return "google_installer";
            } else if (pkgName.equals("com.google.android.feedback")) {
                return "google_installer";
            } else if (pkgName.equals("com.android.vending")) {
                return "google_installer";
            }else{
                return "unkown_installer".concat(":").concat(pkgName);
            }
        }else {
            return null;
        }

    }

    /**
     * Returns the string representation of the package name for
     * the installer.
     */
    @SuppressLint("NewApi")
    public String getInstallerPackage(String packageName){
        // On R and later the install source is queried; a missing package then gives an empty
        // string rather than reaching the older call.
        if(sdkVersion.isROrLater()){
            return getInitiatingPackage(packageName);
        }else{
            return getPackageManager().getInstallerPackageName(packageName);
        }
    }

    @NonNull
    public ScannableResource getAppModel(String pkgName)
    throws PackageManager.NameNotFoundException
    {
        // Package info carries permissions and, when available, signatures; a missing package
        // throws before any model is built.
        return getAppModelFromInfo(getPackageInfo(pkgName));
    }

    @NonNull
    public ScannableResource getAppModelFromInfo(@NonNull PackageInfo info)
    {
        PackageManager packageManager = getPackageManager();
        return createAppModel(info, packageManager);
    }

    @VisibleForTesting
    @NonNull
    public ScannableResource createAppModel(@NonNull PackageInfo info, @NonNull PackageManager packageManager)
    {
        // Each call builds a new model; nothing is cached here.
        return new ScannableResource(info, packageManager);
    }
}
