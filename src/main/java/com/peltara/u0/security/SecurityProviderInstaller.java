/*
 * Installs the Google Play Services security provider on devices below Lollipop and reports
 * whether setup succeeded; on Lollipop and later it installs nothing and returns true.
 */
package com.peltara.u0.security;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.peltara.androidcommons.util.SdkVersion;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SecurityProviderInstaller {
    private static final Logger log = LoggerFactory.getLogger(SecurityProviderInstaller.class);

    final Context context;
    final SdkVersion deviceUtil;

    public SecurityProviderInstaller(Context context) {
        this(context, new SdkVersion());
    }

    SecurityProviderInstaller(Context context, SdkVersion deviceUtil) {
        this.context = context;
        this.deviceUtil = deviceUtil;
    }

    /**
     * Returns false only when installIfNeeded throws because Play Services is missing or needs
     * repair; the failure is logged as a warning rather than thrown, so callers must check the
     * result.
     */
    public boolean installSecurityProvider() {
        try {
            if (deviceUtil.isBelowLollipop()) {
                ProviderInstaller.installIfNeeded(context);
            }
            return true;
        } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
            log.warn("Unable to install Play Service security provider", e);
        }

        return false;
    }
}
