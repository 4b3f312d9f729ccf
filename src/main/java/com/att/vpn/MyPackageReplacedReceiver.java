/*
 * Broadcast receiver that sets the VPN enabled when the package-update preference is on and the
 * VPN manager reports the VPN active, then cancels any pending scheduled job with id 1.
 */
package com.att.vpn;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.logging.VpnPreferences;

import com.att.vpnsdk.AttVpnManager;

public class MyPackageReplacedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        if (VpnPreferences.getPackageUpdate(context)) {

            final AttVpnManager mainVpnManager = AttVpnManager.getInstance(context);

            if (mainVpnManager.isVpnActive()) {
                mainVpnManager.setVpnEnabled(true);
            }

        }

        // This runs whether or not the preference is set, so a pending job with id 1 is dropped on
        // every broadcast received.
        cancelPendingJob(context);

    }

    // Cancels the pending job with id 1, if one is scheduled.
    private void cancelPendingJob(Context context) {
        final JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        for (JobInfo info : scheduler.getAllPendingJobs()) {
            if (info.getId() == 1) {
                scheduler.cancel(1);
                break;
            }
        }
    }
}
