/*
 * Extends PackageHelper to report flags of this app's own ApplicationInfo and to map a URI string
 * to an Asset. getResourceForUri picks a source by URI kind: file URIs go to the AssetProvider,
 * package URIs to the inherited getAppModel, and SMS URIs become a new SmsMessage. Unknown kinds
 * and any exception are logged and give null.
 */
package com.peltara.app.core.device;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.peltara.androidcommons.util.PlatformUtils;
import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.androidcommons.util.UriUtils;
import com.peltara.appssecurity.security.AssetProvider;
import com.peltara.scan.util.PackageHelper;
import com.peltara.scan.asset.Asset;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.sms.SmsMessage;
import com.peltara.sms.SmsSource;

/**
 * Provides information about this and other installed application packages.
 */
public class PackageInspector extends PackageHelper {
    private final static Logger logger = LoggerFactory.getLogger(PackageInspector.class);

    PackageInspector(Application context,
            PlatformUtils uri,
            Options options,
            PackageManager pacmgr,
            SdkVersion settings) {
        super(context, settings);
    }

    public boolean isDebuggable() {
        ApplicationInfo info = getOwnAppInfo();
        return info != null && (0 != (info.flags & ApplicationInfo.FLAG_SYSTEM));
    }

    /**
     * Provides the resource that matches the given URI.
     * 
     * @param uriStr
     *            the uri in string form.
     * @return the Asset corresponding to the given URI, or null if not found.
     */
    @Override
    public Asset getResourceForUri(String uriStr) {
        // Stays null unless a branch assigns it, so both an unrecognized URI and a thrown
        // exception return null.
        Asset resource = null;
        try {
            // Checks run in the order file, package, sms, and the first match wins.
            if (UriUtils.isFileUri(uriStr)) {
                resource = AssetProvider.getInstance().getFileAsset(UriUtils.extractPath(uriStr));
            } else if (UriUtils.isPackageUri(uriStr)) {
                resource = this.getAppModel(UriUtils.extractPath(uriStr));
            } else if(UriUtils.isSmsUri(uriStr)) {
                // SMS URIs are wrapped as they are, with an SmsSource built from two nulls, rather
                // than looked up.
                resource = new SmsMessage(uriStr, new SmsSource(null, null));
            } else {
                logger.error("Invalid URI " + uriStr);
            }
        } catch (Exception ex) {
            // Catches every Exception, including runtime ones from the asset lookups, and only
            // logs a warning.
            logger.warn("For " + uriStr + ", " + ex);
        }
        return resource;
    }

    public boolean isPersistent() {
        ApplicationInfo info = getOwnAppInfo();
        return info != null && (0 != (info.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP));
    }

    public static class Options {

    }
}
