/*
 * Short-lived activity that launches the intent stored in VpnTrackingService.pendingIntent for a
 * result and writes the result code back to VpnTrackingService.prepareResult. It then announces
 * the grant or denial through local broadcasts and closes itself.
 */
package com.att.vpn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.logging.VpnLog;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class VpnServiceActivity extends Activity {

    @Override
    protected void onActivityResult(
            int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Written before any broadcast goes out, and for every result code.
        VpnTrackingService.prepareResult = resultCode;

        // Any code other than RESULT_OK, including RESULT_CANCELED, counts as a denial.
        if (resultCode == RESULT_OK) {
            VpnLog.log("VpnServiceActivity", "user press ok on vpn connection request dialog");

            // The grant broadcast is sent before the start request, so listeners learn of the
            // permission first.
            final Intent intent = new Intent("com.att.android.vpnstate.user_granted_permission");
            LocalBroadcastManager.getInstance(VpnServiceActivity.this).sendBroadcast(intent);

            final Intent startVpnIntent = new Intent("com.att.android.vpn.startattvpn");
            LocalBroadcastManager.getInstance(VpnServiceActivity.this).sendBroadcast(startVpnIntent);


        } else {
            VpnLog.log("VpnServiceActivity", "user cancelled vpn connection request dialog");

            Intent intent = new Intent("com.att.android.vpnstate.user_denied_permission");
            LocalBroadcastManager.getInstance(VpnServiceActivity.this).sendBroadcast(intent);
        }

        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        final Intent intent = VpnTrackingService.pendingIntent;
        if(intent != null){
            // The request code 0 is not checked in onActivityResult.
            startActivityForResult(intent, 0);
        } else {
            // With nothing to launch, the outcome is recorded as cancelled and no broadcast is
            // sent.
            VpnTrackingService.prepareResult = RESULT_CANCELED;
            finish();
        }
    }
}
