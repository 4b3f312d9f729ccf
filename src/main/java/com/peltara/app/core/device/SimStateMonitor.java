package com.peltara.app.core.device;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.permission.inject.PermissionRecord;
import com.peltara.component.ApplicationOnCreateListener;
import org.slf4j.LoggerFactory;

import rx.Observable;

/**
 * {@link SimStateMonitor} - Clears legacy SIM data on application start and migrates it
 * once a matching phone permission event is observed.
 */
public class SimStateMonitor implements ApplicationOnCreateListener {

    private final SimChangeDetector detector;
    private final Context context;
    private final Observable<PermissionRecord> permissionGrants;
    private final SdkVersion deviceInfo;


    /**
     * Takes an Application, so the held context lives as long as the process rather than an
     * activity.
     */
    public SimStateMonitor(Application context,
                           Observable<PermissionRecord> permissionGrants,
                           SimChangeDetector detector,
                           SdkVersion deviceInfo
    ) {
        super();
        LoggerFactory.getLogger(SimStateMonitor.class);
        this.context = context;
        this.permissionGrants = permissionGrants;
        this.detector = detector;
        this.deviceInfo = deviceInfo;
    }


    /**
     * Legacy data is cleared on every start, before the subscription exists, so any migration
     * triggered later runs after clearLegacyData. The filter groups as (READ_PHONE_STATE and
     * denied) or (Q or later and READ_PHONE_NUMBERS and denied). Only records with getDenied()
     * true trigger the migration.
     */
    @Override
    public void onCreate() {
        // clear any legacy data
        detector.clearLegacyData(context);

        // trigger the migration once for the first matching phone permission event
        permissionGrants.filter(record -> (record.getPermission().equals(Manifest.permission.READ_PHONE_STATE)
                        && record.getDenied() ||
                        // on android SDK >= Q the READ_PHONE_NUMBERS permission is considered too
                        (deviceInfo.isAtLeast(Build.VERSION_CODES.Q)
                                && record.getPermission().equals(Manifest.permission.READ_PHONE_NUMBERS)
                                && record.getDenied()))
                )
                .take(1)
                .subscribe(record -> detector.migrateLegacyData(context));
    }
}
