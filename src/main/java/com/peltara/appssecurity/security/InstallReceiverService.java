package com.peltara.appssecurity.security;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.app.JobIntentService;

import com.peltara.androidcommons.util.UriUtils;
import com.peltara.resource.database.SecurityStore;
import com.peltara.scan.asset.EvaluationException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Scans an app that was just installed or updated, and resolves the record of one that was
 * removed. The intent's data is the package URI of the broadcast that announced it.
 */
public class InstallReceiverService extends JobIntentService {

    private static final Logger LOG = LoggerFactory.getLogger(InstallReceiverService.class);

    @Override
    protected void onHandleWork(Intent intent) {
        Uri data = intent.getData();
        String packageName = data == null ? null : data.getSchemeSpecificPart();
        if (packageName == null) {
            LOG.warn("Install intent without a package: {}", intent);
            return;
        }
        if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())) {
            // An update removes the old version first; only an app that is gone has its record,
            // and any threat of it, resolved in the store.
            if (!intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
                SecurityStore.getInstance().deleteResource(UriUtils.packageUri(packageName));
            }
            return;
        }
        try {
            PackageInfo info = getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            SecurityService.getInstance().scanPackage(this, info);
        } catch (PackageManager.NameNotFoundException e) {
            LOG.warn("Installed package is gone: {}", packageName);
        } catch (EvaluationException e) {
            LOG.error("Could not scan installed package " + packageName, e);
        }
    }
}
