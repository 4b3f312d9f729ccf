package com.peltara.appssecurity.security;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.app.JobIntentService;

import com.peltara.scan.asset.EvaluationException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Scans an app that was just installed or updated. The intent's data is the package URI of the
 * broadcast that announced it.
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
