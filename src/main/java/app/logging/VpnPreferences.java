/*
 * Keeps the VPN client's settings in the app's default SharedPreferences, with one static getter
 * or setter per fixed string key, and adds a few stand-alone helpers for location, Wi-Fi and
 * address checks. Each getter supplies its own default when a key was never written, so a getter
 * sees a value only after the matching setter has stored it. Enum settings are saved as their
 * constant name and parsed back with valueOf, with a fallback on bad text. The helpers share no
 * state with the preferences: one checks the location switch and permission, one labels a Wi-Fi
 * standard from channel and link speed, one strips quotes, and one compares two addresses bit by
 * bit.
 */
package app.logging;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.att.vpnsdk.RouteEntry;
import com.att.vpnsdk.AttVpnResources;
import com.att.vpnsdk.VpnStrings;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class VpnPreferences {
	/**
	 * Used only as the log tag for the warning in getWifiStandard.
	 */
	private static final String TAG = "b";

	/**
	 * Defaults to true, so boot start counts as on until setVpnOnBoot(false) is stored. The
	 * application context and the plain context give the same default preferences file, so setters
	 * that use either one write where these getters read.
	 */
	public static Boolean getVpnOnBoot(Context context){
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		return preference.getBoolean("com.att.vpn.vpn_on_boot", true);

	}
	public static Boolean getPackageUpdate(Context context){
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		return preference.getBoolean("com.att.vpn.package_update", false);

	}
	
	/**
	 * Stores name(), for example "CELLULAR"; getVpnServiceEnable parses it back, so renaming a
	 * ServiceMode constant makes earlier stored text fall back to WIFI. apply() updates the
	 * in-memory map at once and writes to disk in the background.
	 */
	public static void setVpnServiceEnable(Context context, ServiceMode vpnServiceEnable) {
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		SharedPreferences.Editor editor = preference.edit();
		editor.putString("com.att.vpn.vpn_service_enable", vpnServiceEnable.name());
		editor.apply();
	}
	/**
	 * Copying into a HashSet collapses duplicates and drops order: ["US","US","CA"] is stored as
	 * {"US","CA"}. The list must be non-null, since addAll walks it.
	 */
	public static void setSavedCountryCodes(Context context, ArrayList<String> savedCountryCodes) {
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		Set<String> savedCountryCodesSet = new HashSet<String>();
		SharedPreferences.Editor editor = preference.edit();
		savedCountryCodesSet.addAll(savedCountryCodes);
		editor.putStringSet("com.att.vpn.vpn_saved_country_codes", savedCountryCodesSet);
		editor.apply();
	}
	public static void setManageVpnConnectRule(Context context, Boolean manageVpnConnectRule) {
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		SharedPreferences.Editor editor = preference.edit();
		editor.putBoolean("com.att.vpn.manage_vpn_connect_rule", manageVpnConnectRule);
		editor.apply();
	}
	public static void setOverrideOtherVpn(Context context, Boolean overrideOtherVpn) {
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		SharedPreferences.Editor editor = preference.edit();
		// getOverrideOtherVpn reads this exact key string, so the two literals must stay
		// identical.
		editor.putBoolean("com.att.vpn.overrride_other_vpn", overrideOtherVpn);
		editor.apply();
	}
	public static void setSsidExcluded(Context context, Boolean ssidExcluded) {
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		SharedPreferences.Editor editor = preference.edit();
		editor.putBoolean("com.att.vpn.is_ssid_excluded", ssidExcluded);
		editor.apply();
	}
	public static Boolean getManageVpnConnectRule(Context context) {
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		// Defaults to true when the rule was never stored.
		return preference.getBoolean("com.att.vpn.manage_vpn_connect_rule", true);
	}
	public static void setVerboseLogging(Context context, Boolean verboseLogging) {
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		SharedPreferences.Editor editor = preference.edit();
		editor.putBoolean("com.att.vpn.verbose_logging", verboseLogging);
		editor.apply();
	}
	public static void setVpnFilterEnable(Context context, Boolean vpnFilterEnable) {
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		SharedPreferences.Editor editor = preference.edit();
		editor.putBoolean("com.att.vpn.vpn_filter_enable", vpnFilterEnable);
		editor.apply();
	}
	public static void setVpnEnabled(Context context, Boolean enabled) {
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		SharedPreferences.Editor editor = preference.edit();
		editor.putBoolean("com.att.vpn.vpn_is_enable", enabled);
		editor.apply();
	}
	public static String getPersistentNotificationChannelId(Context context){
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		// With no stored id this falls back to a string resource; setPersistentNotificationChannel
		// writes this same key.
		return preference.getString("com.att.vpn.persistent_notification_channelID",context.getString(VpnStrings.perisistent_notification_channel_id));
	}
	public static  void setPackageUpdate(Context context,Boolean packageupdate){
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = preference.edit();
		editor.putBoolean("com.att.vpn.package_update", packageupdate);
		editor.apply();
	}
	public static Boolean getPersistentNotificationShowBadge(Context context){
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		// The badge flag is kept as a string, not a boolean; only the exact text "true" gives
		// true, so "TRUE" or "1" give false, and an unset key gives true. A boolean stored under
		// this key would make getString throw ClassCastException.
		String showbadge = preference.getString("com.att.vpn.persistent_notification_showBadge","true");
		if(showbadge.equals("true"))
			return  true;
		else
			return  false;
	}
	public static int getPersistentNotificationIcon(Context context){
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		// The default is an icon resource id from the SDK's resources;
		// setPersistentNotificationIcon overrides it.
		return preference.getInt("com.att.vpn.persistent_notification_icon",AttVpnResources.att_globe);
	}
	public static NotificationImportance getPersistentNotificationImportance(Context context){
		try{
			SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
			String importance = preference.getString("com.att.vpn.persistent_notification_importance",NotificationImportance.IMPORTANCE_DEFAULT.name());
			// Stored text that names no constant makes valueOf throw IllegalArgumentException, so
			// the catch returns IMPORTANCE_DEFAULT instead.
			return NotificationImportance.valueOf(importance);
		}catch (Exception e){
			// The valueOf(name()) round trip here yields IMPORTANCE_DEFAULT itself.
			return NotificationImportance.valueOf(NotificationImportance.IMPORTANCE_DEFAULT.name());
		}

	}
	public static String getPersistentNotificationMessage(Context context){
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		return preference.getString("com.att.vpn.persistent_notification_msg", context.getString(VpnStrings.perisistent_notification_message));
	}
	public static Boolean getSsidExcluded(Context context) {
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		return preference.getBoolean("com.att.vpn.is_ssid_excluded", false);
	}
	public static int getNotificationPriorityLevel(Context context) {
		// Both paths of getPersistentNotificationImportance return a constant, so importance is
		// non-null here; HIGH, LOW, MAX and MIN map to the matching NotificationManager values,
		// and NONE or DEFAULT both reach the final IMPORTANCE_DEFAULT.
		NotificationImportance importance = getPersistentNotificationImportance(context);
		if(importance != null && importance.equals(NotificationImportance.IMPORTANCE_HIGH)){
			return NotificationManager.IMPORTANCE_HIGH;
		}else if(importance != null && importance.equals(NotificationImportance.IMPORTANCE_LOW)){
			return NotificationManager.IMPORTANCE_LOW;
		}else if(importance != null && importance.equals(NotificationImportance.IMPORTANCE_MAX)){
			return NotificationManager.IMPORTANCE_MAX;
		}else if(importance != null && importance.equals(NotificationImportance.IMPORTANCE_MIN)){
			return NotificationManager.IMPORTANCE_MIN;
		}
		return NotificationManager.IMPORTANCE_DEFAULT;
	}
	public static Boolean getStartServiceInForeground(Context context) {
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		return preference.getBoolean("com.att.vpn.start_service_in_fg", true);
	}
	public static String getUserCountryCode(Context context) {
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		// Returns null when no country code was stored.
		return preference.getString("com.att.vpn.user_country_code", null);
	}
	public static Boolean getVerboseLogging(Context context) {
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		return preference.getBoolean("com.att.vpn.verbose_logging", false);
	}
	public static Boolean getVpnFilterEnable(Context context) {
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		return preference.getBoolean("com.att.vpn.vpn_filter_enable", false);
	}
	public static IpConfig getIpConfig(Context context) {
		try {
			SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
			// An unset key gives BOTH, but stored text that names no constant makes the catch
			// return null, unlike the other enum getters here, so callers must handle null.
			String ipconfig = preference.getString("com.att.vpn.ip_config", IpConfig.BOTH.name());
			return IpConfig.valueOf(ipconfig);
		} catch (Exception e) {
			return null;
		}
	}
	public static Boolean getVpnEnabled(Context context) {
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		return preference.getBoolean("com.att.vpn.vpn_is_enable", false);
	}
	public static Set<String> getSavedCountryCodes(Context context) {
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		// Returns null, not an empty set, when nothing was ever saved.
		return preference.getStringSet("com.att.vpn.vpn_saved_country_codes", null);
	}
	public static ServiceMode getVpnServiceEnable(Context context) {
		try {
			SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
			// An unset key or unparsable text both end at WIFI.
			String vpnServiceEnable = preference.getString("com.att.vpn.vpn_service_enable", ServiceMode.WIFI.name());
			return ServiceMode.valueOf(vpnServiceEnable);
		} catch (Exception e) {
			return ServiceMode.valueOf(ServiceMode.WIFI.name());
		}
	}
	/**
	 * True only when the device's location switch is on and, from API 23, fine-location permission
	 * is granted; one without the other gives false.
	 */
	public static boolean isLocationServicesAvailable(Context context)
	{
		int locationMode = 0;
		boolean isLocationEnabled = false, isPermEnabled=true;
		// API 28 and up ask LocationManager directly.
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			LocationManager mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
			isLocationEnabled = mLocationManager.isLocationEnabled();
		} else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			try {
				// API 19 to 27 read the LOCATION_MODE secure setting instead.
				locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
			} catch (Settings.SettingNotFoundException e) {
				// When the setting is missing, locationMode keeps its initial 0, which equals
				// LOCATION_MODE_OFF, so location counts as off.
				e.printStackTrace();
			}
			isLocationEnabled = locationMode != Settings.Secure.LOCATION_MODE_OFF;
		}else {
			// Before API 19 any non-empty list of allowed providers counts as on; a null or empty
			// string counts as off.
			locationMode = TextUtils.isEmpty(Settings.Secure.getString(context.getContentResolver(),
					Settings.Secure.LOCATION_PROVIDERS_ALLOWED))? 0: 1;
			isLocationEnabled = locationMode > 0;
		}
		// Runtime permissions exist only from API 23; below that isPermEnabled stays true.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
				ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
						!= PackageManager.PERMISSION_GRANTED ) {
			isPermEnabled =false;
		}
		return isLocationEnabled && isPermEnabled;
	}

	public static void setStartServiceInForeground(Context context, Boolean fgEnable) {
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		SharedPreferences.Editor editor = preference.edit();
		editor.putBoolean("com.att.vpn.start_service_in_fg", fgEnable);
		editor.apply();
	}
	public static void setVpnOnBoot(Context context, Boolean fgEnable) {
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = preference.edit();
		editor.putBoolean("com.att.vpn.vpn_on_boot", fgEnable);
		editor.apply();
	}
	public static void setBuildEnv(Context context, BuildEnv buildEnv) {
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		SharedPreferences.Editor editor = preference.edit();
		editor.putString("com.att.vpn.build_env", buildEnv.name());
		editor.apply();
	}
	public static void setUserCountryCode(Context context, String userCountryCode) {
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		SharedPreferences.Editor editor = preference.edit();
		editor.putString("com.att.vpn.user_country_code", userCountryCode);
		editor.apply();
	}
	public static String getLocationRetrievalClass(Context context) {
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		// Returns null when no class name was stored; setLocationRetrievalClass writes this key.
		return preference.getString("com.att.vpn.location_retrieval_class", null);
	}

	public static Boolean getManageTunDevice(Context context) {
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		return preference.getBoolean("com.att.vpn.manage_tun_device", false);
	}
	public static String getNotificationRetrievalClass(Context context) {
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		return preference.getString("com.att.vpn.notification_retrieval_class", null);
	}
	public static Boolean getOverrideOtherVpn(Context context) {
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
		return preference.getBoolean("com.att.vpn.overrride_other_vpn", false);
	}
	public static String getPersistentNotificationChannelDescription(Context context){
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		return preference.getString("com.att.vpn.persistent_notification_channeldescription",context.getString(VpnStrings.perisistent_notification_channel_description));
	}
	public static String getPersistentNotificationChannelName(Context context){
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		return preference.getString("com.att.vpn.persistent_notification_channelName",context.getString(VpnStrings.app_name));
	}
	public static String stripQuotes(String str) {
		// Null input gives an empty string rather than null.
		if (str == null) {
			return "";
		}

		// Start of string
		str = str.replaceFirst("^\"", "");

		// End of string
		str = str.replaceFirst("\"$", "");

		return str;
	}
	public static void setIpConfig(Context context, IpConfig ipConfig) {
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		SharedPreferences.Editor editor = preference.edit();
		editor.putString("com.att.vpn.ip_config", ipConfig.name());
		editor.apply();
	}
	public static void setManageTunDevice(Context context, Boolean manageTunDevice) {
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = preference.edit();
		editor.putBoolean("com.att.vpn.manage_tun_device", manageTunDevice);
		editor.apply();
	}
	public static ArrayList<RouteEntry> getIncludedRoutes(Context context) {
		ArrayList<RouteEntry> includedRouteEntries = null;
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		String routes = preference.getString("com.att.vpn.included_routes", "");
		JSONArray includedRoutesJsonArray;

		try {
			// An unset key gives "", which fails to parse, so the method returns null rather than
			// an empty list; "[]" gives an empty list.
			includedRoutesJsonArray = new JSONArray(routes);
			includedRouteEntries = new ArrayList<RouteEntry>();

			for (int i = 0; i < includedRoutesJsonArray.length(); i++) {
				// A non-object element or a missing or mistyped field throws JSONException, and
				// the catch then discards every entry already read and returns null.
				JSONObject includedRouteEntryJson = includedRoutesJsonArray.getJSONObject(i);
				RouteEntry includedRouteEntry = new RouteEntry(includedRouteEntryJson.getString("address"), includedRouteEntryJson.getInt("prefixLength"));
				includedRouteEntries.add(includedRouteEntry);
			}

		} catch (JSONException e) {
			return null;
		}

		return includedRouteEntries;
	}
	/**
	 * Values 1 to 14 are treated as 2.4 GHz channel numbers; every other value, including 0, uses
	 * the 5 GHz table. For example (6, 72) gives 802.11n, (36, 433) gives 802.11ac, and (6, 300)
	 * passes every 2.4 GHz check, so it logs a warning and returns "unknown".
	 */
	public static String getWifiStandard(int channelFrequency, int linkSpeed) {
		if (channelFrequency >= 1 && channelFrequency <= 14) //2.4 GHz
		{
			if (linkSpeed <= 11) {
				return "802.11b";
			} else if (linkSpeed <= 54) {
				return "802.11g";
			} else if (linkSpeed <= 150) {
				return "802.11n";
			}
		} else //5 GHz
		{
			if (linkSpeed <= 54) {
				return "802.11a";
			} else if (linkSpeed <= 150) {
				return "802.11n";
			} else if (linkSpeed <= 800) {
				return "802.11ac";
			}
		}
		VpnLog.w(TAG, "unknow for : [channelFrequency, linkSpeed] : [" + channelFrequency + " , " + linkSpeed + "]");
		return "unknown";
	}
	public static int getManageIkeFragmentSize(Context context) {
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		// Defaults to 1400 when no size was stored.
		return preference.getInt("com.att.vpn.manage_ike_fragment_size", 1400);
	}
	public static void setPhoneNo(Context context, Boolean phoneNo) {
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		SharedPreferences.Editor editor = preference.edit();
		editor.putBoolean("com.att.vpn.phone_no", phoneNo);
		editor.apply();
	}
	public static void setPersistentNotificationMessage(Context context, String notificationMessage) {
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		SharedPreferences.Editor editor = preference.edit();
		editor.putString("com.att.vpn.persistent_notification_msg", notificationMessage);
		editor.apply();
	}
	public static void setAutoConnect(Context context, Boolean autoConnect) {
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		preference.edit().putBoolean("com.att.vpn.auto_connect", autoConnect).apply();
	}
	public static void setRemoteAccess(Context context, Boolean remoteAccess) {
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		preference.edit().putBoolean("com.att.vpn.remote_access", remoteAccess).apply();
	}
	public static void setPersistentNotificationChannel(Context context, String channelId) {
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		preference.edit().putString("com.att.vpn.persistent_notification_channelID", channelId).apply();
	}
	public static void setLocationRetrievalClass(Context context, String locationRetrievalClass) {
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = preference.edit();
		editor.putString("com.att.vpn.location_retrieval_class", locationRetrievalClass);
		editor.apply();
	}
	public static int getDpdValue(Context context) {
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		// Defaults to 0 when no value was stored.
		return preference.getInt("com.att.vpn.dpd_value", 0);
	}
	public static void setPersistentNotificationIcon(Context context, int icon){
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		SharedPreferences.Editor editor = preference.edit();
		editor.putInt("com.att.vpn.persistent_notification_icon", icon);
		editor.apply();
	}
	public static void setActiveVpnInterfaceAddresses(Context context, ArrayList<String> activeVpnInterfaceAddressList) {
		String activeVpnInterfaceAddresses = "";
		if (activeVpnInterfaceAddressList != null && activeVpnInterfaceAddressList.size() > 0) {
			JSONArray jsonArray = new JSONArray();
			for (String address : activeVpnInterfaceAddressList) {
				jsonArray.put(address);
			}
			activeVpnInterfaceAddresses = jsonArray.toString();
		}
		// Uses the plain context; it resolves to the same default file as the application context.
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = preference.edit();
		editor.putString("com.att.vpn.active_vpn_interface_addresses", activeVpnInterfaceAddresses);
		editor.apply();
	}
	public static boolean isSameSubnet(String ip1, String ip2, int prefixLength) {
		String bIp1 = toBinaryAddress(ip1);
		String bIp2 = toBinaryAddress(ip2);
		// An unresolvable address, an IPv4 and IPv6 mix (32 against 128 bits), or a prefix longer
		// than the address all give false.
		if (bIp1 != null && bIp2 != null && bIp1.length() == bIp2.length() && prefixLength <= bIp1.length()) {
			String subA = bIp1.substring(0, prefixLength);
			String subB = bIp2.substring(0, prefixLength);
			if (subA.equals(subB)) {
				return true;
			}
		}
		return false;
	}
	// Returns the address as a string of bits, or null if it cannot be resolved
	public static String toBinaryAddress(String address) {
		try {
			// getByName accepts literal addresses and host names; a host name needs a name lookup
			// that can block, and any failure is caught below and gives null.
			InetAddress addr = InetAddress.getByName(address);
			if (addr != null) {
				byte[] data = addr.getAddress();
				String result = "";
				for (byte b : data) {
					// b & 0xFF turns the signed byte into 0 to 255 so 0xC0 yields 11000000 instead
					// of a sign-extended 32-bit string; %8s pads on the left with spaces, replaced
					// by zeros, so 10 becomes 1010 and then 00001010. IPv4 gives 32 characters,
					// IPv6 gives 128.
					result += String.format("%8s", Integer.toBinaryString(b & 0xFF)).replace(' ', '0');
				}
				return result;
			}
		} catch (Exception e) {
		}
		return null;
	}


	/**
	 * Saved by name in setVpnServiceEnable; renaming a constant breaks parsing of earlier stored
	 * values.
	 */
	public enum ServiceMode {
		WIFI,
		CELLULAR,
		ALWAYS
	}

	/**
	 * Saved by name under the persistent notification importance key; getNotificationPriorityLevel
	 * maps these to NotificationManager levels.
	 */
	public enum NotificationImportance {
		IMPORTANCE_NONE,
		IMPORTANCE_MIN,
		IMPORTANCE_LOW,
		IMPORTANCE_DEFAULT,
		IMPORTANCE_HIGH,
		IMPORTANCE_MAX,
	}

	/**
	 * Saved by name by setIpConfig; getIpConfig returns null for text matching no constant.
	 */
	public enum IpConfig {
		IPV4,
		IPV6,
		BOTH,
	}

	/**
	 * Saved by name by setBuildEnv, so renaming a constant changes the stored text.
	 */
	public enum BuildEnv {
		DEV,
		QA,
		PROD,
	}
}
