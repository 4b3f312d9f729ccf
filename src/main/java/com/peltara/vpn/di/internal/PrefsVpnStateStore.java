/*
 * Keeps the VPN state, a connected timestamp and an enabled flag in SharedPreferences under three
 * fixed keys, and mirrors state changes through a BehaviorSubject. setState() writes the
 * preference first and then emits, so observeState() subscribers see each new state. getState()
 * always reads from preferences and falls back to SETUP_NEEDED. newInfoBuilder() folds the many
 * VpnState values into the coarser ConnectionStatus.Status. clear() removes all three keys but
 * emits nothing, so observers keep the last state they saw.
 */
package com.peltara.vpn.di.internal;

import android.content.SharedPreferences;

import com.peltara.vpn.core.VpnState;
import com.peltara.vpn.core.VpnStateStore;
import com.peltara.vpn.sdk.api.model.ConnectionStatus;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class PrefsVpnStateStore implements VpnStateStore {

	private final SharedPreferences prefs;
    private final BehaviorSubject<VpnState> stateSubject = BehaviorSubject.create();

	PrefsVpnStateStore(SharedPreferences prefs){
		this.prefs = prefs;
	}

    @Override
    public void setState(VpnState state) {
        // apply() saves in the background, but the in-memory preferences change at once, so a
        // getState() right after returns the new value.
        prefs.edit()
                .putString("wifi_security_vpn_state", state.getValue())
                .apply();
        stateSubject.onNext(state);
    }

	@Override
	public VpnState getState() {
		String stateString =  prefs.getString("wifi_security_vpn_state", VpnState.SETUP_NEEDED.getValue());
		return VpnState.fromValue(stateString);
	}

    @Override
	public Long getConnectedDate() {
        // The contains() check keeps "never set" apart from a stored 0: a missing key gives null,
        // not getLong's default of 0.
        if (prefs.contains("wifi_security_vpn_connected_date")) {
            return prefs.getLong("wifi_security_vpn_connected_date", 0);
        } else {
            return null;
        }
	}


	@Override
	public void setConnectedDate(Long connectedDate) {
        SharedPreferences.Editor edit = prefs.edit();
        // A null date removes the key, so getConnectedDate() returns null again afterwards.
        if(connectedDate!=null) {
            edit.putLong("wifi_security_vpn_connected_date", connectedDate.longValue());
        } else {
            edit.remove("wifi_security_vpn_connected_date");
        }
        edit.apply();
	}

	@Override
	public ConnectionStatus.Status newInfoBuilder() {
		// Starts at SETUP_NEEDED, and any VpnState not listed below reaches default and keeps that
		// value.
		ConnectionStatus.Status status = ConnectionStatus.Status.SETUP_NEEDED;

		VpnState vpnState = getState();

		switch (vpnState) {
			case SETUP_NEEDED:
			case NOT_CONNECTED_USER_DENIED_REQUEST:
			case NOT_CONNECTED_NO_LOCATION_PERMISSION:
				status = ConnectionStatus.Status.SETUP_NEEDED;
				break;

			case VPN_CONNECTING:
				status = ConnectionStatus.Status.CONNECTING;
				break;

			case VPN_CONNECTED:
				status = ConnectionStatus.Status.CONNECTED;
				break;

			case VPN_DISCONNECTING:
				status = ConnectionStatus.Status.DISCONNECTING;
				break;

			case VPN_DISABLED:
			case NOT_CONNECTED_NO_ACTIVE_WIFI:
			case NOT_CONNECTED_SECURE_HOTSPOT:
			case NOT_CONNECTED_ANOTHER_VPN_ACTIVE:
			case NOT_CONNECTED_COUNTRY_CODE_RESTRICTED:
			case NOT_CONNECTED_AUTH_FAILED:
			case NOT_CONNECTED_SEC_ASSESSMENT_FAILED:
			case NOT_CONNECTED_UNREACHABLE:
				status = ConnectionStatus.Status.DISCONNECTED;
				break;

			default:
				break;
		}
		return status;
	}

	@Override
	public boolean isConnected() {
		// Reads the key setEnabled() writes; it is false when never set and after clear().
		return prefs.getBoolean("wifi_security_vpn_profile_set_and_enabled", false);
	}

	@Override
	public void setEnabled(boolean enabled){
		prefs.edit()
			.putBoolean("wifi_security_vpn_profile_set_and_enabled", enabled)
			.apply();
	}

	@Override
	public void clear(){
		prefs.edit()
				.remove("wifi_security_vpn_state")
				.remove("wifi_security_vpn_connected_date")
				.remove("wifi_security_vpn_profile_set_and_enabled")
				.apply();
	}

    @Override
    public Observable<VpnState> observeState() {
        // Seeds stateSubject with the persisted state only when it has no value yet.
        // Otherwise the subject is returned as is.
        if(!stateSubject.hasValue()) {
            stateSubject.onNext(getState());
        }
        return stateSubject;
    }
}
