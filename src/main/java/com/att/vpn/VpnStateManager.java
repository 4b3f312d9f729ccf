/*
 * Bridges the strongSwan VpnStateService to a TrackingListener. It binds to the service and
 * registers itself for state callbacks; on each change it turns the service's state and error into
 * AttVpnState and AttVpnError calls on the listener. A local broadcast receiver turns app-wide
 * intents, such as location changes, permission results and revocation, into the matching listener
 * callbacks. syncState drives every service-derived call, and reportError suppresses repeats of
 * the same error. detach undoes whatever binding, service listener and receiver are in place.
 */
package com.att.vpn;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.logging.VpnLog;
import app.logging.VpnPreferences;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.att.vpnsdk.AttVpnError;
import com.att.vpnsdk.AttVpnState;
import com.att.vpnsdk.TrackingListener;

import org.strongswan.android.data.VpnProfile;
import org.strongswan.android.logic.VpnStateService;
import org.strongswan.android.logic.imc.ImcState;

public class VpnStateManager implements VpnStateService.VpnStateListener {

    /**
     * Set only once the bind succeeds with a local binder, and cleared on disconnect, so null
     * means no state can be read yet.
     */
    private VpnStateService vpnService;
    private BroadcastReceiver stateReceiver;
    /**
     * Null when the constructor got a null context or listener; syncState then returns early.
     */
    private TrackingListener listener;
    /**
     * True only after a successful connection, so detach unbinds only when there is a binding to
     * undo.
     */
    private boolean bound = false;
    /**
     * Name of the last error sent to the listener; null means the next error, even NO_ERROR, will
     * be reported.
     */
    private String lastErrorName = null;
    /**
     * Used by syncState to clear the stored interface addresses when the state becomes DISABLED.
     */
    private Context appContext;

    public VpnStateManager(Context context, TrackingListener l) {

        appContext = context;
        // If either argument is null, nothing is bound or registered and the object stays inert
        // until attach.
        if (context != null && l != null) {
            // connect to strongSwan background service
            context.getApplicationContext().bindService(new Intent(context,
                    VpnStateService.class), serviceConnection, Context.BIND_AUTO_CREATE);
            this.listener = l;

            registerReceiver(context);
        }
    }

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName name, IBinder service) {
            String msg = "Service Class: " + service.getClass().getCanonicalName();
            // Only a local binder yields the service; any other binder leaves the manager unbound.
            if (service instanceof VpnStateService.LocalBinder) {
                vpnService = ((VpnStateService.LocalBinder) service).getService();
                vpnService.registerListener(VpnStateManager.this);
                // Pushes the current state at once, so the listener does not have to wait for the
                // next change to learn it.
                VpnStateManager.this.syncState();
                bound = true;
            }
        }

        public void onServiceDisconnected(ComponentName name) {
            // Later syncState calls return early until the service connects again.
            vpnService = null;
            bound = false;
        }
    };

    @Override
    public void stateChanged() {
        syncState();
    }

    private void registerReceiver(Context context) {

        final String LOC_CHANGE_INTENT = "com.att.android.vpnstate.loc_changed";
        final String GEO_LOOK_UP_INTENT = "com.att.android.vpnstate.geo_look_up";
        final String SECURE_HOTSPOT_INTENT = "com.att.android.vpnstate.secure_hotspot";
        final String COUNTRY_RESTRICTION_INTENT = "com.att.android.vpnstate.country_restriction";
        final String LOC_NOT_ENABLED_INTENT = "com.att.android.vpnstate.loc_not_enabled";
        final String OTHER_VPN_CONNECTED_INTENT = "com.att.android.vpnstate.other_vpn_conflicting";
        final String USER_DENIED_PERMISSION_INTENT = "com.att.android.vpnstate.user_denied_permission";
        final String VPN_REVOKED_INTENT = "com.att.android.vpnstate.vpn_revoked_callback";
        final String DISCONNECTED_BY_OTHER_APP_INTENT = "com.att.android.vpnstate.disconnected_by_other_app";

        // Each intent is matched by its exact action string; a missing latitude or longitude extra
        // arrives as 0.
        stateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                if (listener != null) {

                    String action = intent.getAction();

                    if (action.equals(LOC_CHANGE_INTENT)) {
                        float latitude = intent.getFloatExtra("latitude_key", 0);
                        float longitude = intent.getFloatExtra("longitude_key", 0);
                        listener.onLocationChanged(latitude, longitude);
                    } else if (action.equals(GEO_LOOK_UP_INTENT)) {
                        // A missing address extra is passed on as null.
                        String address = intent.getStringExtra("address_key");
                        listener.onGeoLookup(address);
                    } else if (action.equals(SECURE_HOTSPOT_INTENT)) {
                        listener.onSecureHotspot();
                    } else if (action.equals(COUNTRY_RESTRICTION_INTENT)) {
                        listener.onCountryRestriction();
                    } else if (action.equals(LOC_NOT_ENABLED_INTENT)) {
                        listener.onLocationNotEnabled();
                    } else if (action.equals(OTHER_VPN_CONNECTED_INTENT)) {
                        listener.onOtherVpnConflicting();
                    } else if (action.equals(USER_DENIED_PERMISSION_INTENT)) {
                        VpnLog.log("Vpn SDK", "Sending Broadcast for user denied permission");
                        listener.onUserDeniedPermission();
                    } else if (action.equals("com.att.android.vpnstate.user_granted_permission")) {

                        listener.onUserGrantedPermission();
                    } else if (action.equals(VPN_REVOKED_INTENT)) {

                        listener.onVpnRevoked();
                    } else if (action.equals(DISCONNECTED_BY_OTHER_APP_INTENT)) {
                        listener.onDisconnectedByOtherApp();
                    }
                }
            }
        };

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(LOC_CHANGE_INTENT);
        intentFilter.addAction(GEO_LOOK_UP_INTENT);
        intentFilter.addAction(SECURE_HOTSPOT_INTENT);
        intentFilter.addAction(COUNTRY_RESTRICTION_INTENT);
        intentFilter.addAction(LOC_NOT_ENABLED_INTENT);
        intentFilter.addAction(OTHER_VPN_CONNECTED_INTENT);
        intentFilter.addAction(USER_DENIED_PERMISSION_INTENT);
        intentFilter.addAction("com.att.android.vpnstate.user_granted_permission");
        // These two actions pass the filter but match no branch above, so they produce no listener
        // call.
        intentFilter.addAction("com.att.android.vpnstate.vpn_should_be_active");
        intentFilter.addAction("com.att.android.vpnstate.vpn_should_not_be_active");
        intentFilter.addAction(VPN_REVOKED_INTENT);
        intentFilter.addAction(DISCONNECTED_BY_OTHER_APP_INTENT);

        // Because the receiver is registered locally, only broadcasts sent through
        // LocalBroadcastManager in this process arrive here.
        LocalBroadcastManager.getInstance(context).registerReceiver(stateReceiver, intentFilter);
    }

    /**
     * attach to and detach from the strongSwan backend service
     */


    public void attach(Context context, TrackingListener l) {

        // Repeats the constructor's work and replaces the listener; a null context or listener
        // again leaves everything unchanged.
        if (context != null && l != null) {
            // connect to strongSwan background service
            context.getApplicationContext().bindService(new Intent(context,
                    VpnStateService.class), serviceConnection, Context.BIND_AUTO_CREATE);
            this.listener = l;

            registerReceiver(context);
        }

    }

    private void syncState() {

        // Both the listener and the bound service must exist, so state changes before the
        // connection completes are not reported.
        if (listener == null) {
            return;
        }

        if (vpnService == null) {
            return;
        }

        // Takes a snapshot of the service's values; the error is reported before the state, so the
        // listener sees the cause ahead of the transition.
        long connectionID = vpnService.getConnectionID();
        VpnProfile profile = vpnService.getProfile();
        VpnStateService.State state = vpnService.getState();
        VpnStateService.ErrorState error = vpnService.getErrorState();
        ImcState imcState = vpnService.getImcState();

        String vpnName = "";
        String vpnAddress = "";

        if (profile != null) {
            vpnName = profile.getName();
            vpnAddress = profile.getGateway();
        }

        reportError(connectionID, vpnName, error, imcState);

        // States not listed here produce no onStateChanged call.
        switch (state) {
            case CONNECTING:
                listener.onStateChanged(AttVpnState.VPN_CONNECTING);
                break;
            case CONNECTED:
                listener.onStateChanged(AttVpnState.VPN_CONNECTED);
                // Clearing the remembered error lets the same error be reported again later. For
                // example, AUTH_FAILED, then CONNECTED, then AUTH_FAILED gives two AUTH_FAILED
                // calls.
                lastErrorName = null;
                break;
            case DISCONNECTING:
                listener.onStateChanged(AttVpnState.DISCONNECTING);
                break;
            case DISABLED:
                // The stored interface addresses are cleared before the listener hears of the
                // disabled state.
                VpnPreferences.setActiveVpnInterfaceAddresses(appContext,null);
                listener.onStateChanged(AttVpnState.VPN_DISABLED);
                lastErrorName = null;
                break;
        }

    }

    private void reportError(long connectionID, String vpnName, VpnStateService.ErrorState error, ImcState imcState) {

        // Errors are compared by name, so a repeat of the previous error returns without any call.
        // For example, NO_ERROR, NO_ERROR, UNREACHABLE yields onError(NO_ERROR) and then
        // onError(UNREACHABLE).
        boolean didErrorChanged = true;
        if (lastErrorName != null && lastErrorName.equals(error.name()))
            didErrorChanged = false;

        if (didErrorChanged)
            lastErrorName = error.name();
        else
            return;

        VpnLog.log("Vpn m Error name", error.name());
        VpnLog.log("Vpn State Error name", error.name());

        if (error == VpnStateService.ErrorState.NO_ERROR) {
            listener.onError(AttVpnError.NO_ERROR);
        } else {
            switch (error) {
                case AUTH_FAILED:

                    // An authentication failure while the IMC state is BLOCK is reported as an
                    // assessment error instead.
                    if (imcState == ImcState.BLOCK) {
                        listener.onError(AttVpnError.ASSESSMENT_ERROR);
                    } else {
                        listener.onError(AttVpnError.AUTH_FAILED);
                    }

                    break;
                case PEER_AUTH_FAILED:
                    listener.onError(AttVpnError.PEER_AUTH_FAILED);
                    break;
                case LOOKUP_FAILED:
                    listener.onError(AttVpnError.LOOKUP_FAILED);
                    break;
                case UNREACHABLE:
                    listener.onError(AttVpnError.UNREACHABLE);
                    break;
                // Every other service error collapses into GENERIC.
                default:
                    listener.onError(AttVpnError.GENERIC);
                    break;
            }
        }
    }

    public void detach(Context context) {

        // Each step is guarded on its own, so a detach before the service connected still removes
        // the receiver.
        if (vpnService != null) {
            vpnService.unregisterListener(this);
        }
        if (bound) {
            context.getApplicationContext().unbindService(serviceConnection);
            bound = false;
        }
        if (stateReceiver != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(stateReceiver);
        }
    }

}
