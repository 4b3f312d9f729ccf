package com.peltara.net;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.net.VpnService;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.os.ResultReceiver;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The service VpnPermissionRequester binds: tells whether the app holds the VPN permission and,
 * for a registered callback, opens PermissionActivity for the system prompt and reports whether
 * the user granted it.
 */
public class VpnPermissionRequestService extends Service {
    private static final Logger LOG = LoggerFactory.getLogger(VpnPermissionRequestService.class);

    private final VpnPermissionRequestController.Stub binder = new VpnPermissionRequestController.Stub() {
        @Override
        public boolean hasPermission() {
            // prepare gives no consent intent once the user has agreed.
            return VpnService.prepare(VpnPermissionRequestService.this) == null;
        }

        @Override
        public void registerCallback(final VpnPermissionCallback callback) {
            Intent intent = new Intent(VpnPermissionRequestService.this, PermissionActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("calling_messenger", new ResultReceiver(new Handler(Looper.getMainLooper())) {
                        @Override
                        protected void onReceiveResult(int resultCode, Bundle resultData) {
                            try {
                                callback.onPermissionResult(resultCode == Activity.RESULT_OK);
                            } catch (RemoteException e) {
                                LOG.error("Unable to report the VPN permission result", e);
                            }
                        }
                    });
            startActivity(intent);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
