/*
 * Stand-in for org.strongswan.android.logic.CharonVpnService of the strongSwan VPN client for
 * Android (an app, never published as a library): the VpnService that runs the IKE daemon. Here it
 * hosts the project's own glue, com.att.vpnsdk.AttVpnAdapter (which drives CharonVpnAdapter and the
 * native library): a start with a "profile_bundle" extra (com.att.vpn.VpnTrackingService) asks the
 * adapter to connect; DISCONNECT_ACTION (VpnStateService.disconnect), a revoked VPN permission or the
 * end of the service ask it to stop.
 */
package org.strongswan.android.logic;

import android.content.Intent;
import android.net.VpnService;

import com.att.vpnsdk.AttVpnAdapter;

public class CharonVpnService extends VpnService {
    public static final String DISCONNECT_ACTION = "org.strongswan.android.CharonVpnService.DISCONNECT";
    public static final String PROFILE_BUNDLE = "profile_bundle";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (DISCONNECT_ACTION.equals(intent.getAction())) {
                AttVpnAdapter.getInstance(this).markEnded();
            } else if (intent.hasExtra(PROFILE_BUNDLE)) {
                AttVpnAdapter.getInstance(this).markStarted();
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onRevoke() {
        AttVpnAdapter.getInstance(this).markEnded();
    }

    @Override
    public void onDestroy() {
        AttVpnAdapter.getInstance(this).markEnded();
        super.onDestroy();
    }
}
