/*
 * Runs as a sticky background service that decides whether the VPN tunnel should be up, then
 * starts or stops it. It binds to VpnStateService to learn the tunnel state. It also listens for
 * local start/stop/refresh commands, connectivity changes and package installs, and most of these
 * events lead to updateVpnState. That method asks shouldVpnBeActive, which checks the enabled
 * preference, location availability, an active connection, an optional country allow-list resolved
 * through the geocoder, and the Wi-Fi/cellular mode, optionally exempting secure hotspots. When
 * the tunnel should run and this service manages the tun device, startVpnConnection either
 * requests VpnService consent or starts CharonVpnService with the profile bundle captured in
 * onStartCommand; other outcomes go out as local broadcasts.
 */
package com.att.vpn;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.VpnService;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.logging.VpnLog;
import app.logging.VpnPreferences;
import app.logging.VpnPreferences.ServiceMode;

import com.att.vpnsdk.AttVpnManager;
import com.att.vpnsdk.AttVpnWifiScanResult;
import com.att.vpnsdk.NotificationProvider;
import com.att.vpnsdk.VpnStrings;
import com.att.vpnsdk.WifiScanProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.strongswan.android.data.VpnProfile;
import org.strongswan.android.data.VpnProfileDataSource;
import org.strongswan.android.data.VpnType;
import org.strongswan.android.logic.CharonVpnService;
import org.strongswan.android.logic.VpnStateService;

public class VpnTrackingService extends Service implements VpnStateService.VpnStateListener {

	/**
	 * Holds the consent intent returned by VpnService.prepare; it is public and static, so code
	 * outside this instance, such as VpnServiceActivity, can read it after startVpnConnection
	 * launches that activity.
	 */
	public static Intent pendingIntent = null;
	/**
	 * Starts at -1 and becomes 1 once startVpnConnection sees that consent is needed;
	 * startVpnConnection starts CharonVpnService only while it is -1, and nothing in this class
	 * sets it back.
	 */
	public static int prepareResult = -1;
    /**
     * Id of the fallback foreground notification built from preferences; when a
     * NotificationProvider exists, its own id is used instead.
     */
    public static int foregroundNotificationId = 0x1F5;

	/**
	 * Returned from onBind; TrackingBinder declares no methods, so bound clients get no calls into
	 * this service.
	 */
	private final IBinder binder = new TrackingBinder();

    /**
     * Profile data captured in onStartCommand and forwarded to CharonVpnService; null until a
     * profile has been read, and it keeps its last value when a later start finds no profile.
     */
    private Bundle profileBundle;

    /**
     * Assigned in onCreate; shouldVpnBeActive, shouldVpnBeSuppressed and the plugin fallbacks all
     * read it.
     */
    private AttVpnManager vpnManager = null;

	/**
	 * Non-null only while bound; updateVpnState and stopVpn check it because the binding arrives
	 * asynchronously after onCreate and clears on disconnect.
	 */
	private VpnStateService vpnStateService;
	private boolean bound = false;

	private BroadcastReceiver commandReceiver;

	private BroadcastReceiver connectivityReceiver;

    private BroadcastReceiver packageReceiver;

	/**
	 * Cached details of the connected Wi-Fi network, refreshed by updateWifiInfo;
	 * isCurrentHotspotSecure reads its secondary label.
	 */
	private ConnectionInfo hotspotInfo;
	/**
	 * Reference point for hasLocationChanged; it moves only after a jump of more than 1000 m, or
	 * when either location is null.
	 */
	private Location lastLocation;
	/**
	 * Last geocoded address; updateAddress compares each new address with it to decide whether to
	 * broadcast a geo lookup.
	 */
	private Address lastAddress;

	private final ServiceConnection serviceConnection = new ServiceConnection() {

		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
            VpnLog.info("VpnService", "onServiceConnected");
			bound = true;
			VpnStateService.LocalBinder binder = (VpnStateService.LocalBinder) service;
			vpnStateService = binder.getService();
			// The listener is registered before the first evaluation so that later tunnel state
			// changes also reach this service; the immediate updateVpnState applies the current
			// rules as soon as the tunnel state can be read.
			vpnStateService.registerListener(VpnTrackingService.this);
			updateVpnState(false);
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
            VpnLog.info("VpnService", "onServiceDisconnected");
			// Until the service binds again, updateVpnState skips its already-connected and
			// conflict checks, and stopVpn in tun mode does nothing.
			vpnStateService = null;
			bound = false;
		}
	};

	/**
	 * Called on every onStartCommand, so WatchDog receives a start request each time this service
	 * is started.
	 */
	private void startWatchDog() {
		Intent intent = new Intent(this, WatchDog.class);
		startService(intent);
	}

    /**
     * Only when the manager reports network type ALWAYS and an active VPN: disables it, then
     * re-enables it 1000 ms later on the Timer's own thread, cycling the tunnel after a network
     * change. Inside this method and its TimerTask, the local vpnManager shadows the field.
     */
    private void resetVpnSetting(){
        AttVpnManager vpnManager = AttVpnManager.getInstance(this);
        vpnManager.getNetworkType();
        if(vpnManager.getNetworkType() == ServiceMode.ALWAYS && vpnManager.isVpnActive()){
            vpnManager.setVpnEnabled(false);
            Timer checkStatusTimer = new Timer();

            TimerTask task = new TimerTask() {
                public void run(){
                    vpnManager.setVpnEnabled(true);
                }
            };

            checkStatusTimer.schedule(task, 1000);
        }
    }

	/**
	 * The command receiver was registered through LocalBroadcastManager and the other two through
	 * the context, so each is removed through the matching API; nulling the fields lets the
	 * register methods create them again.
	 */
	private void unregisterReceivers() {
		if (commandReceiver != null) {
			LocalBroadcastManager.getInstance(this).unregisterReceiver(
					commandReceiver);
			commandReceiver = null;
		}
		if (connectivityReceiver != null) {
			unregisterReceiver(connectivityReceiver);
			connectivityReceiver = null;
		}
        if (packageReceiver != null) {
            unregisterReceiver(packageReceiver);
            packageReceiver = null;
        }
	}

	/**
	 * Returns true only when the SsidExcluded preference is on, ACCESS_WIFI_STATE is granted and
	 * the refreshed hotspot label passes isSecureCapabilities; a true result makes
	 * shouldVpnBeActive leave that Wi-Fi network without the VPN.
	 */
	private boolean isCurrentHotspotSecure() {
        Boolean result;
		Boolean ssidOk = VpnPreferences.getSsidExcluded(this);
		if (ssidOk) {
            VpnLog.debug("VpnService", "ssid option true");

            // Refreshes hotspotInfo first so the label checked below belongs to the network
            // connected now.
            updateWifiInfo();

			// permission check through the support library
			if(androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_WIFI_STATE") == 0){
				VpnLog.info("VpnService", "ACCESS_WIFI_STATE Permission Granted");
				
				if (hotspotInfo == null) {
                    VpnLog.debug( "VpnService", "Current Hotspot null");
					updateWifiInfo();
				}
                VpnLog.info("VpnService", "Current Connected SSID: " + hotspotInfo.getPrimaryLabel());
				result = isSecureCapabilities(hotspotInfo.getSecondaryLabel());
			}
			else{
				VpnLog.info("VpnService", "ACCESS_WIFI_STATE Permission NOT Granted");
				return false;
			}
		} else {
            VpnLog.debug("VpnService", "ssid option false");
			result = false;
		}

		return result;
	}

	/**
	 * With location services available, the SSID comes straight from WifiInfo.getSSID, which
	 * quotes UTF-8 names, so callers strip quotes; otherwise the WifiScanProvider plugin supplies
	 * it, and the result stays empty when no plugin exists.
	 */
	private String getCurrentSsid() {

		String ssid = "";
		if (VpnPreferences.isLocationServicesAvailable(this)) {
			WifiManager wifiManager = (WifiManager) getApplicationContext()
					.getSystemService(Context.WIFI_SERVICE);
			WifiInfo wifiInfo = wifiManager.getConnectionInfo();

			ssid = wifiInfo.getSSID();
		}
        else {
            WifiScanProvider plugin = vpnManager.createPluginInstance();
            if(plugin != null){
                ssid = plugin.getConnectedSsid();
            }
        }

		return ssid;

	}

	/**
	 * Prefers the network provider's last fix and falls back to GPS; a SecurityException leaves
	 * the result null. Without location services the plugin supplies the location, or null when
	 * there is no plugin.
	 */
	private Location getLastLocation() {

		Location location = null;
		if (VpnPreferences.isLocationServicesAvailable(this)) {
			LocationManager locMan = (LocationManager) getSystemService(LOCATION_SERVICE);

			if (locMan != null) {
				try {
					if (VpnPreferences.isLocationServicesAvailable(this)) {
						location = locMan.getLastKnownLocation("network");

						if (location == null) {
							location = locMan.getLastKnownLocation("gps");
						}
					}

				} catch (SecurityException se) {
				}
			}
		}
        else {
            WifiScanProvider plugin = vpnManager.createPluginInstance();
            if(plugin != null){
                location = plugin.getLocation();
            }
        }
			
		return location;

	}

	/**
	 * Opens the profile store, takes the first profile (null when the list is null or empty), then
	 * closes the store; every call reads the store again.
	 */
	private VpnProfile getVpnProfile() {

		VpnProfileDataSource profileSource = new VpnProfileDataSource(this);
		profileSource.open();
		List<VpnProfile> profiles = profileSource.getAllVpnProfiles();
		VpnProfile profile = (profiles != null && profiles.size() > 0) ? profiles
				.get(0) : null;
		profileSource.close();

		return profile;

	}

	/**
	 * Maps each platform ScanResult to an AttVpnWifiScanResult carrying name, capabilities and
	 * frequency; returns null, not an empty list, when there are no results, and uses the plugin's
	 * results when location services are unavailable.
	 */
	private List<AttVpnWifiScanResult> getWifiScanResults() {

		List<AttVpnWifiScanResult> scanResults = null;

		if (VpnPreferences.isLocationServicesAvailable(this)) {

			WifiManager wifiManager = (WifiManager) getApplicationContext()
					.getSystemService(Context.WIFI_SERVICE);
			List<ScanResult> results = wifiManager.getScanResults();

			if (results != null && results.size() > 0) {

				scanResults = new ArrayList<AttVpnWifiScanResult>();
				for (ScanResult result : results) {

					AttVpnWifiScanResult inRes = new AttVpnWifiScanResult();
					inRes.setName(result.SSID);
					inRes.setCapabilities(result.capabilities);
					inRes.setFrequency(result.frequency);

					scanResults.add(inRes);

				}

			}
		}
        else {
            WifiScanProvider plugin = vpnManager.createPluginInstance();
            if(plugin != null){
                scanResults = plugin.getScanResults();
            }
        }

		return scanResults;

	}

	public class TrackingBinder extends Binder {
	}

	/**
	 * Re-evaluates the rules without forcing a reconnect.
	 */
	private void requestVpnUpdate() {

		updateVpnState(false);

	}

	/**
	 * In tun mode it disconnects through VpnStateService, doing nothing when unbound; otherwise it
	 * only broadcasts that the VPN should not be active and leaves the tunnel to whoever receives
	 * that broadcast.
	 */
	private void stopVpn() {

        VpnLog.debug("VpnService", "Stop Vpn");
		Boolean manageTunDevice = VpnPreferences.getManageTunDevice(this);

		if (manageTunDevice) {
			if (vpnStateService != null) {
				vpnStateService.disconnect();
			}
		} 
        else {
			broadcastVpnShouldNotBeActive();
		}
	}

	/**
	 * When OverrideOtherVpn is off, returns whether the manager sees a VPN transport already
	 * active; with override on it returns false.
	 */
	private boolean shouldVpnBeSuppressed() {

		Boolean overrideOtherVpn = VpnPreferences.getOverrideOtherVpn(this);

		boolean disable = false;

		if (!overrideOtherVpn) {
			disable = vpnManager.isVpnTransportActive();
		}

		return disable;
	}

	/**
	 * Allows by default and can deny only when the filter preference is on and a saved code set
	 * exists. The country is geocoded again when the device has moved or no user code is cached;
	 * otherwise the cached code is used. Example: the saved set is {"US","CA"} and the lookup
	 * gives "MX", so "MX" is cached, it is not in the set, a restriction broadcast goes out, and
	 * the method returns false.
	 */
	private boolean isCountryAllowed() {

		boolean allowed = true;

		Boolean filterEnable = VpnPreferences.getVpnFilterEnable(this);

		if (filterEnable) {

			Set<String> countriesCodes = VpnPreferences
					.getSavedCountryCodes(this);

			if (countriesCodes != null) {

				String countryCode;

				Location location = getLastLocation();
				String userCode = VpnPreferences.getUserCountryCode(this);

				// hasLocationChanged is evaluated first on every pass, so it updates lastLocation
				// and may broadcast a location change even when userCode is null.
				if (hasLocationChanged(location) || userCode == null) {

					countryCode = lookupCountryCode(location);

					// When the lookup returns no code, the default true is returned, so the VPN is
					// not blocked on an unknown country.
					if (countryCode == null) {
						return allowed;
					} else {
						VpnPreferences.setUserCountryCode(this, countryCode);
					}

				} else {
					countryCode = VpnPreferences.getUserCountryCode(this);
				}

				if (countriesCodes.contains(countryCode)) {
					allowed = true;
				} else {
					allowed = false;
					broadcastCountryRestriction();
				}

			}

		}

		return allowed;
	}

	private boolean isWifiConnected() {
		boolean result = false;

		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

		if (networkInfo != null && networkInfo.isConnected()) {
			result = (networkInfo.getType() == ConnectivityManager.TYPE_WIFI);
		}

		return result;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	@Override
	public void onCreate() {

        // Assigned before anything else because the rule checks and plugin lookups run through
        // this manager.
        vpnManager = AttVpnManager.getInstance(this);

        registerCommandReceiver();
		registerConnectivityReceiver();
        registerPackageReceiver();

		// Created before the first updateWifiInfo call below.
		hotspotInfo = new ConnectionInfo();
		
		Intent intent = new Intent(this, VpnStateService.class);
		// Binding completes asynchronously; onServiceConnected then runs the first updateVpnState.
		bindService(intent, serviceConnection, Service.BIND_AUTO_CREATE);

		// Fills the hotspot cache at creation when the device is already on Wi-Fi.
		if (isWifiConnected()) {
			updateWifiInfo();

		}
	}

	@Override
	public void onDestroy() {

		super.onDestroy();

		// Unbinds and unregisters so that VpnStateService callbacks and broadcasts stop reaching
		// this service.
		tearDown();

	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {

        // Entering the foreground is optional and controlled by a preference; on versions before
        // O, startForegroundNotification does nothing.
        if(VpnPreferences.getStartServiceInForeground(this)){
            startForegroundNotification();
        }
        // Rebuilds the bundle from the first stored profile on each start; REQUIRES_PASSWORD is
        // true when the profile's VPN type has the USER_PASS feature.
        VpnProfile profile = getVpnProfile();
        if (profile != null) {
            Bundle bundle = new Bundle();
            bundle.putLong("_id", profile.getId());
            bundle.putString("username", profile.getUsername());
            bundle.putString("password", profile.getPassword());
            bundle.putBoolean("org.strongswan.android.MainActivity.REQUIRES_PASSWORD", profile.getVpnType()
                    .has(VpnType.VpnTypeFeature.USER_PASS));
            bundle.putString("org.strongswan.android.MainActivity.PROFILE_NAME", profile.getName());

            profileBundle = bundle;
        }

        // When the service is not bound yet, this evaluation is skipped; onServiceConnected
        // performs it once binding completes.
        if(profileBundle != null) {
            if (vpnStateService != null) {
                VpnLog.debug("VpnService", "On Service Start Command");
                updateVpnState(false);
            }
        }

		startWatchDog();

		// START_STICKY asks the system to recreate the service after it is killed.
		return START_STICKY;

	}

	@Override
	public void onTaskRemoved(Intent rootIntent) {

		super.onTaskRemoved(rootIntent);
	}

	@Override
	public void stateChanged() {

		VpnStateService.State state = vpnStateService.getState();

		switch (state) {
		case CONNECTED:

			break;
		default:

			break;
		}

	}

	private void tearDown() {

		try {
			// bound guards unbindService so it is not called on a connection that was never
			// established or already released.
			if (bound) {
				unbindService(serviceConnection);
				bound = false;
			}
			unregisterReceivers();
		} catch (IllegalStateException e) {

		} catch (IllegalArgumentException e) {

		}

	}

	/**
	 * Tests substrings in order and the first match wins. For example, "[WPA2-PSK-CCMP][WPS][ESS]"
	 * is secure because WPA2 is tested before WPS, while "[WEP][ESS]" and "[ESS]" are not secure.
	 * The value "currentSecurityType_secure" is the marker updateWifiInfo stores from
	 * getCurrentSecurityType. Null capabilities fall back to the saved Wi-Fi configuration on
	 * Android 9 and lower, and count as not secure on later versions.
	 */
	private boolean isSecureCapabilities(String capabilities) {
		
		boolean result = false;
		
		VpnLog.info("VpnService", "Capabilities: " + capabilities);
		
		if (capabilities != null) {

			if (capabilities.contains("WPA2")) {
                VpnLog.info("VpnService", "Capabilities contains wpa2.  Hotspot is secure");
				result = true;
			} 
			else if (capabilities.contains("WPA")) {
                VpnLog.info("VpnService", "Capabilities contains wpa.  Hotspot is secure");
				result = true;
			} 
			else if (capabilities.contains("-EAP-")) {
                VpnLog.info("VpnService", "Capabilities contains enterprise_capability.  Hotspot is secure");
				result = true;
			} 
			else if (capabilities.contains("RSN")) {
                VpnLog.info("VpnService", "Capabilities contains rsn.  Hotspot is secure");
				result = true;
			} 
			else if (capabilities.contains("[IBSS]") ||
                     capabilities.contains("WPS") ||
                     capabilities.contains("WEP")) {
                VpnLog.info("VpnService", "Capabilities contains adhoc_capability, wps or wep.  Hotspot is NOT secure");
				result = false;
			} 
			else if(capabilities.equals("currentSecurityType_secure")) {
                VpnLog.info("VpnService", "Capabilities is checked by getCurrentSecurityType() API.  Hotspot is secure");
				result = true;
			} 
			else {
                VpnLog.info("VpnService", "Capabilities No Match. Hotspot is NOT secure");
				result = false;
			}

		} 
		else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P){
            VpnLog.info("VpnService", "Capabilities do not contain enough info to determine security. check security from wifi configuration");
            result = isSecureConfiguredNetwork();
		}
		else {
			result = false;
		}

		return result;

	}

	/**
	 * Sends the alive broadcast on every evaluation, then stops the VPN, or starts it (tun mode)
	 * or announces that it should be active. With forceStart false, an already CONNECTED tunnel is
	 * left alone.
	 */
	private void updateVpnState(boolean forceStart) {

		broadcastImAlive();

		if (shouldVpnBeActive()) {
            VpnLog.debug("VpnService", "vpn should be active");
			if (vpnStateService != null) {
				if (vpnStateService.getState() == VpnStateService.State.CONNECTED
						&& !forceStart) {
                    VpnLog.debug("VpnService", "vpn is already connected");
					return;
				}
			}

			Boolean manageTunDevice = VpnPreferences.getManageTunDevice(this);

			// check if there is another vpn is active
			// if we are managing the service
			if (vpnStateService != null) {
				// The conflict with another VPN is checked only when this tunnel is DISABLED and
				// this service manages the tun device, so a tunnel that is already connecting or
				// connected is not suppressed.
				if (vpnStateService.getState() == VpnStateService.State.DISABLED
						&& manageTunDevice) {
					// check other vpn
					if (shouldVpnBeSuppressed()) {
						broadcastOtherVpnConflicting();
						return;
					}
				}
			}

            if(VpnPreferences.getManageTunDevice(this)){
                startVpnConnection();
            }
            else {
                broadcastVpnShouldBeActive();
            }

		} else {
            VpnLog.debug("VpnService", "vpn should not be active");
            stopVpn();
		}
	}

	/**
	 * The checks run in order: enabled preference, location requirement, active connection,
	 * country filter, then network mode. Examples: ALWAYS on an insecure Wi-Fi gives true; ALWAYS
	 * on a secure Wi-Fi with exclusion on broadcasts the secure hotspot and gives false; ALWAYS or
	 * CELLULAR on mobile data gives true; WIFI mode on mobile data gives false.
	 */
	private boolean shouldVpnBeActive() {
        
        VpnLog.debug("VpnService", "checking if vpn should be active");

		Boolean vpnEnabled = VpnPreferences.getVpnEnabled(this);

		if (!vpnEnabled) {
			VpnLog.debug("VpnService", "vpn is not enabled");
			return false;
		}

		VpnLog.debug("VpnService", "vpn is enabled, continue checking rules");

		// Location services are required whenever the manager shows its notification or reconnects
		// automatically; without them a location-disabled broadcast is sent and the VPN stays off.
		if((vpnManager.isNotificationShown() || vpnManager.isAutoReconnect()) && !VpnPreferences.isLocationServicesAvailable(this)){
            VpnLog.debug("VpnService", "location not enabled");
            broadcastLocationDisabled();
            return false;
        }

		ConnectivityManager connectManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectManager.getActiveNetworkInfo();

		if (networkInfo == null || !networkInfo.isConnected()) {
			return false;
		}

		if (!isCountryAllowed()) {
			VpnLog.debug("VpnService", "country code not allowed");
			return false;
		}

		ServiceMode enableOn = VpnPreferences.getVpnServiceEnable(this);
		
		if (enableOn.equals(ServiceMode.WIFI) ||
            enableOn.equals(ServiceMode.ALWAYS)) {

            VpnLog.info("VpnService", "VpnServiceEnabled is either WIFI or ALWAYS");

			if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {

                VpnLog.info("VpnService", "networkInfo is WIFI");

				Boolean excludeSecure = isCurrentHotspotSecure();

				if (excludeSecure) {
					broadcastSecureHotspot();
                    VpnLog.debug("VpnService", "exclude secure network");
				}
                else {
                    VpnLog.info("VpnService", "Do Not exclude secure network");
                }

				// Wi-Fi in WIFI or ALWAYS mode is decided here, so the cellular check below is
				// reached only on non-Wi-Fi networks.
				return !excludeSecure;

			} 
            else {
                VpnLog.info("VpnService", "networkInfo is NOT WIFI");
            }

		}
        else {
            VpnLog.info("VpnService", "VpnServiceEnabled is NOT either WIFI or ALWAYS");
        }

		if (enableOn.equals(ServiceMode.CELLULAR) ||
            enableOn.equals(ServiceMode.ALWAYS)) {

            return networkInfo.getType() == ConnectivityManager.TYPE_MOBILE;

		}
		

		return false;
	}

	/**
	 * VpnService.prepare returns null when this app already holds VPN consent, and an Intent
	 * otherwise; the IllegalStateException path shows the lockdown toast and returns without
	 * starting anything.
	 */
	private void startVpnConnection() {
        Intent prepareIntent = null;
		try {
			prepareIntent = VpnService.prepare(this);
		} catch (IllegalStateException e) {
			Toast.makeText(
					this,
					VpnStrings.vpn_not_supported_during_lockdown,
					Toast.LENGTH_LONG).show();
			return;
		}

		// if we need to prepare (vpnservice has not been prepared) start
		// activity
		if (prepareIntent != null) {
			// The consent intent is parked in static fields and VpnServiceActivity is launched
			// from this service context, which requires FLAG_ACTIVITY_NEW_TASK.
			prepareResult = 1;
			pendingIntent = prepareIntent;
			try {

				Intent intent = new Intent(getApplicationContext(),
						VpnServiceActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
				startActivity(intent);

			} catch (ActivityNotFoundException ex) {
				Toast.makeText(this, VpnStrings.vpn_not_supported,
						Toast.LENGTH_LONG).show();
			}
		}

		// Runs even after the consent branch above, but by then prepareResult is 1, so a call that
		// needed consent does not start CharonVpnService here.
		if (prepareResult == -1 && profileBundle != null) {
			VpnLog.debug("VpnService", "vpn result is ok");
			Intent intent = new Intent(this, CharonVpnService.class);
			intent.putExtra("profile_bundle", profileBundle);
			VpnLog.debug("VpnService", ":" + profileBundle.getLong("_id"));
			startService(intent);
		}
	}

    /**
     * On Android O and later, uses the manager's NotificationProvider when one exists; otherwise
     * it creates a channel and an ongoing notification from preference values. Both routes call
     * startForeground.
     */
    private void startForegroundNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationProvider provider = vpnManager.createProviderInstance();
            if(provider != null){
                startForeground(provider.getNotificationId(), provider.buildNotification(this));
            }
            else{
                String channelId = VpnPreferences.getPersistentNotificationChannelId(this);
                String channelName = VpnPreferences.getPersistentNotificationChannelName(this);
                String channelDescription = VpnPreferences.getPersistentNotificationChannelDescription(this);
                int notificationImportance = VpnPreferences.getNotificationPriorityLevel(this);
                boolean showBadge = VpnPreferences.getPersistentNotificationShowBadge(this);
                NotificationChannel channel;
                channel = new NotificationChannel(channelId, channelName, notificationImportance);

                channel.setDescription(channelDescription);
                channel.setShowBadge(showBadge);
                NotificationManager notifManager = (NotificationManager) getSystemService(getApplicationContext().NOTIFICATION_SERVICE);
                notifManager.createNotificationChannel(channel);

                Notification.Builder builder;
                builder = new Notification.Builder(this, channelId);

                String message = VpnPreferences.getPersistentNotificationMessage(this);
                int icon = VpnPreferences.getPersistentNotificationIcon(this);
                builder.setContentText(message)
                        .setSmallIcon(icon)
                        .setOngoing(true);
                startForeground(foregroundNotificationId, builder.build());
            }
        }
    }

	/**
	 * The receiver is in-process only, through LocalBroadcastManager; the start and refresh
	 * actions both lead to updateVpnState(false), while stop calls stopVpn directly and skips the
	 * rule checks.
	 */
	private void registerCommandReceiver() {
		if (commandReceiver == null) {
			commandReceiver = new BroadcastReceiver() {
				@Override
				public void onReceive(Context context, Intent intent) {
					String action = intent.getAction();
					if (action.equals("com.att.android.vpn.startattvpn")) {
						requestVpnUpdate();
					} else if (action.equals("com.att.android.vpn.stopattvpn")) {
						stopVpn();

					} else if (action.equals("com.att.android.vpn.refreshattvpn")) {
                        updateVpnState(false);
					}
				}
			};

			IntentFilter filterCommand = new IntentFilter();

			filterCommand = new IntentFilter();
			filterCommand.addAction("com.att.android.vpn.startattvpn");
			filterCommand.addAction("com.att.android.vpn.stopattvpn");
			filterCommand.addAction("com.att.android.vpn.refreshattvpn");

			LocalBroadcastManager.getInstance(this).registerReceiver(
					commandReceiver, filterCommand);
		}
	}

    /**
     * Listens for ACTION_PACKAGE_ADDED with the package data scheme; the scheme-specific part of
     * the data URI is the installed package name. When that package is in the profile's app list,
     * the VPN is stopped and then re-evaluated.
     */
    private void registerPackageReceiver() {
        if (packageReceiver == null) {
            packageReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    try {
                        if (intent != null && intent.getData() != null) {
                            String packageSchemaSpecificPart = intent.getData().getEncodedSchemeSpecificPart();
                            VpnLog.debug("VpnService", "install app intent :" + packageSchemaSpecificPart);
                            if (isPackageInVpnList(packageSchemaSpecificPart)) {
                                VpnLog.debug("VpnService", "package is in list:Refresh Vpn");
                                stopVpn();
                                requestVpnUpdate();
                            }
                        }
                    }
                    catch(Exception e){

                    }
                }
            };


            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_PACKAGE_ADDED);
            filter.addDataScheme("package");
            registerReceiver(packageReceiver, filter);
        }
    }

	/**
	 * Every connectivity broadcast goes to handleConnectivityChange; any exception it throws is
	 * caught inside onReceive.
	 */
	private void registerConnectivityReceiver() {
		if (connectivityReceiver == null) {
			connectivityReceiver = new BroadcastReceiver() {
				@Override
				public void onReceive(Context context, Intent intent) {
                    try {
                        String action = intent.getAction();
                        if (action
                                .equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                            handleConnectivityChange(intent);
                        }
                    }
                    catch(Exception e){

                    }

				}
			};

			IntentFilter filter = new IntentFilter();
			filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

			registerReceiver(connectivityReceiver, filter);
		}
	}

	private void broadcastCountryRestriction() {

		Intent intent = new Intent("com.att.android.vpnstate.country_restriction");
		LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

	}

	private void broadcastLocationDisabled() {

		Intent intent = new Intent("com.att.android.vpnstate.loc_not_enabled");
		LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

	}

	private void broadcastOtherVpnConflicting() {

		Intent intent = new Intent("com.att.android.vpnstate.other_vpn_conflicting");
		LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

	}
	
	private void broadcastSecureHotspot() {

		Intent intent = new Intent("com.att.android.vpnstate.secure_hotspot");
		LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

	}
	
	private void broadcastVpnShouldBeActive() {

		Intent intent = new Intent("com.att.android.vpnstate.vpn_should_be_active");
		LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

	}
	
	private void broadcastVpnShouldNotBeActive() {

		Intent intent = new Intent("com.att.android.vpnstate.vpn_should_not_be_active");
		LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

	}

	/**
	 * Rebuilds the cached hotspot from WifiInfo (BSSID, quote-stripped SSID, RSSI), then looks for
	 * the SSID in the scan results to take its capabilities and a Wi-Fi standard derived from
	 * frequency and link speed.
	 */
	private void updateWifiInfo() {

		if (hotspotInfo == null) {
			hotspotInfo = new ConnectionInfo();
		}

		WifiManager wifiManager = (WifiManager) getApplicationContext()
				.getSystemService(WIFI_SERVICE);

		WifiInfo wifiInfo = wifiManager.getConnectionInfo();

		String currentSsid = VpnPreferences.stripQuotes(getCurrentSsid());

        VpnLog.info("VpnService", "current SSID : " + currentSsid);

		hotspotInfo.handleMessage(wifiInfo.getBSSID());
		hotspotInfo.setPrimaryLabel(currentSsid);
		hotspotInfo.handleCode(Integer.valueOf(wifiInfo.getRssi()));

		List<AttVpnWifiScanResult> list = getWifiScanResults();

		Boolean matchScanResult = false;

		if (list != null) {
			for (AttVpnWifiScanResult wifi : list) {
				// Matches by SSID only, so the first scan entry with the same name supplies the
				// capabilities.
				if (currentSsid != null && currentSsid.equals(wifi.getName())) {
					matchScanResult = true;
                    VpnLog.info("VpnService", "current WiFi Capabilities : " + wifi.getCapabilities());
					hotspotInfo.setSecondaryLabel(wifi.getCapabilities());
                    VpnLog.debug("VpnService", hotspotInfo.getSecondaryLabel());
					hotspotInfo.handleWarning(VpnPreferences.getWifiStandard(wifi.getFrequency(), wifiInfo.getLinkSpeed()));
					break;
				}
			}
		}

		// Without a scan match the label is cleared to empty, so isSecureCapabilities reports not
		// secure unless the Android 12+ check below sets the secure marker.
		if(!matchScanResult) {
            VpnLog.info("VpnService", "WifiManager::wifi.getScanResults() doesn't return [" + currentSsid + "], use WifiInfo::getCurrentSecurityType() to check WiFi security type.");

			hotspotInfo.setSecondaryLabel("");

			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
				WifiInfo info = wifiManager.getConnectionInfo();
				int securityType = info.getCurrentSecurityType();

				// Only a known, non-open security type counts as secure; UNKNOWN and OPEN leave
				// the label empty.
				if (securityType != WifiInfo.SECURITY_TYPE_UNKNOWN && securityType != WifiInfo.SECURITY_TYPE_OPEN) {
                    VpnLog.info("VpnService", "WifiInfo::getCurrentSecurityType() returns - " + securityType + " - secure network");
                    hotspotInfo.setSecondaryLabel("currentSecurityType_secure");
                } else {
                    VpnLog.info("VpnService", "WifiInfo::getCurrentSecurityType() returns - " + securityType + " - not secure network");
                }
				hotspotInfo.handleWarning(VpnPreferences.getWifiStandard(info.getFrequency(), wifiInfo.getLinkSpeed()));
			}
		}

	}

	/**
	 * Sent at the start of every updateVpnState call.
	 */
	public void broadcastImAlive() {

		Intent intent = new Intent("com.att.android.vpn.imalive");
		LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

	}

	/**
	 * Asks the Geocoder for one address at the location and records it through updateAddress; a
	 * null location, an empty result or any exception yields null.
	 */
	private String lookupCountryCode(Location location) {

		String code = null;

		if (location != null) {
			Geocoder geocoder = new Geocoder(this, Locale.getDefault());
			List<Address> addressList = null;

			Exception ex = null;
			try {
				addressList = geocoder.getFromLocation(
						location.getLatitude(), location.getLongitude(), 1);

				if (addressList != null && !addressList.isEmpty()) {
					updateAddress(addressList.get(0));
					code = addressList.get(0).getCountryCode();
				}
			} catch (Exception e) {
                ex = e;
				ex.printStackTrace();
                VpnLog.debug("VpnService", ex.getMessage());
			}

		}

		return code;

	}

	/**
	 * Returns true when there is no previous or no current fix, and when the device has moved more
	 * than 1000 m. Example: a move of 1500 m broadcasts the new coordinates, moves lastLocation
	 * and returns true; a move of 400 m returns false and keeps the old reference.
	 */
	private boolean hasLocationChanged(Location location) {

		boolean outcome = true;

		// distance in meters
		if (lastLocation != null && location != null) {
			double distanceMeters = location.distanceTo(lastLocation);

			if (distanceMeters > 1000) {
                VpnLog.warning("VpnService", "distance:" + distanceMeters);
				broadcastLocationChanged(location.getLatitude(),
						location.getLongitude());
				lastLocation = location;
			} else {
				outcome = false;
			}

		} else {
			lastLocation = location;
		}

		return outcome;

	}

	/**
	 * The first address is only stored. Later, if the country or postal code differs, the
	 * broadcast code is the postal code followed by the country code, for example "10001" and "US"
	 * give "10001US", and a null postal code with "US" gives "US".
	 */
	private void updateAddress(Address address) {

		if (lastAddress != null) {

			String postalCode = address.getPostalCode();
			String countryCode = address.getCountryCode();

			if (!TextUtils.equals(lastAddress.getCountryCode(), countryCode)
					|| !TextUtils.equals(lastAddress.getPostalCode(), postalCode)) {

				postalCode = (postalCode != null) ? postalCode : "";

				if (countryCode != null) {
					postalCode += countryCode;
				}

				broadcastGeoLookup(postalCode);

			}

		}

		lastAddress = address;

	}

	private void broadcastGeoLookup(String locationCode) {

		Intent intent = new Intent("com.att.android.vpnstate.geo_look_up");
		intent.putExtra("address_key", locationCode);
		LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

	}

	private void broadcastLocationChanged(double latitude, double longitude) {

		Intent intent = new Intent("com.att.android.vpnstate.loc_changed");
		intent.putExtra("latitude_key", latitude);
		intent.putExtra("longitude_key", longitude);
		LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
	}

	/**
	 * Only Wi-Fi and mobile events act: each cycles the VPN through resetVpnSetting and then
	 * re-evaluates. A CONNECTED Wi-Fi state refreshes the hotspot cache first; other network types
	 * are ignored.
	 */
	private void handleConnectivityChange(Intent intent) {

		NetworkInfo info = (NetworkInfo) intent
				.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
		int netType = info.getType();
		NetworkInfo.DetailedState state = info.getDetailedState();

		if (netType == ConnectivityManager.TYPE_WIFI) {

            resetVpnSetting();

			if (state == NetworkInfo.DetailedState.CONNECTED) {
				updateWifiInfo();
			} else if (state == NetworkInfo.DetailedState.DISCONNECTED) {

			}

			updateVpnState(false);

		}

		if (netType == ConnectivityManager.TYPE_MOBILE) {

            resetVpnSetting();

			updateVpnState(false);

		}

	}

    /**
     * Substring test on the profile's app list as a JSON string, so a name such as "com.example"
     * also matches when the list holds only "com.example.app".
     */
    private boolean isPackageInVpnList(String packageName) {

        if(packageName == null || packageName.isEmpty()){
            return false;
        }

        VpnProfile profile = getVpnProfile();
        String appList =  profile.getAppListAsJsonString();
        VpnLog.debug("VpnService", "app list :" + appList);
        if(appList.contains(packageName)){
            VpnLog.debug("VpnService", "is found");
            return true;
        }

        return false;
    }

	/**
	 * Finds the saved configuration whose SSID equals the current one (both quoted) and classifies
	 * it: KeyMgmt NONE is open or WEP; EAP, 802.1X, RSN or WPA are secure; anything else, or no
	 * match, is treated as open.
	 */
	@SuppressWarnings("deprecation")
	public Boolean isSecureConfiguredNetwork() {
		WifiManager wifiManager = (WifiManager) getApplicationContext()
				.getSystemService(WIFI_SERVICE);

		WifiInfo wifiInfo = wifiManager.getConnectionInfo();
		List<WifiConfiguration> list = wifiManager.getConfiguredNetworks();
		String currentSsid = wifiInfo.getSSID();
		if (list != null) {
			for (WifiConfiguration config : list) {
				if (currentSsid != null
						&& currentSsid.equals(config.SSID) ) {
					if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE)) {
						// open or WEP (WEP40 or WEP104 group cipher without CCMP)
						return false;
					} else if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP) ||
                               config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.IEEE8021X)) {
						return true;
					} else if (config.allowedProtocols.get(WifiConfiguration.Protocol.RSN)) {
						return true;
					} else if (config.allowedProtocols.get(WifiConfiguration.Protocol.WPA)) {
						return true;
					} else {
						Log.w("VpnService", "Unknown security type from WifiConfiguration, falling back on open.");
						return false;
					}
				}
			}
		}

		return false;
	}

}
