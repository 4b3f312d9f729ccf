/*
 * Holds the SDK's settings and its single VPN profile, and starts or stops the VPN. Settings go to
 * VpnPreferences. The profile lives in the profile database, where only the first stored entry is
 * read, updated or deleted. Enabling validates that profile and then starts VpnTrackingService,
 * while disabling and refreshing are sent as in-process local broadcasts. A VpnStateManager
 * tracker is created with the first tracking listener and later re-attached or detached.
 */
package com.att.vpnsdk;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import com.att.vpn.VpnStateManager;
import com.att.vpn.VpnTrackingService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.strongswan.android.data.VpnProfile;
import org.strongswan.android.data.VpnProfileDataSource;
import org.strongswan.android.data.VpnType;

import app.logging.VpnLog;
import app.logging.VpnPreferences;

public class AttVpnManager {
  /**
   * The context from the first getInstance call, kept for the life of the instance.
   */
  private final Context context;
  private static AttVpnManager instance = null;
    private VpnStateManager tracker;
    private ArrayList<String> countryCodes;

  /**
   * Defaults are written only when no service mode is stored, which marks a first run: Wi-Fi mode,
   * a country list of just US, the production environment and both IP versions.
   */
  private AttVpnManager(Context context) {
    this.context = context;

    VpnPreferences.ServiceMode serviceMode = VpnPreferences.getVpnServiceEnable(context);
    countryCodes = new ArrayList<>();

    if (serviceMode == null) {
      VpnPreferences.setVpnServiceEnable(context, VpnPreferences.ServiceMode.WIFI);
      NetworkInterfaceType networkInterfaceType = NetworkInterfaceType.AttVpnNetworkInterfaceTypeWiFi;
        countryCodes.add("US");
        VpnPreferences.setSavedCountryCodes(context, countryCodes);
      VpnPreferences.setBuildEnv(context, VpnPreferences.BuildEnv.PROD);
      VpnPreferences.setIpConfig(context, VpnPreferences.IpConfig.BOTH);
    }
  }

  private void stopVpn() {
    broadcastStopVpn();
  }
  /**
   * Returns the first validation failure without starting anything. On API 26 and later, with the
   * foreground preference set, the service is started as a foreground service, which must call
   * startForeground soon after; otherwise a plain start is used.
   */
  private VpnResultCode startVpn() {

      VpnResultCode validationResult = validateProfile();
      if (validationResult.getCode() != VpnResultCode.SUCCESS.getCode()) {
          return validationResult;
      }
    Intent serviceIntent = new Intent(context, VpnTrackingService.class);

    if (VpnPreferences.getStartServiceInForeground(context) && Build.VERSION.SDK_INT >=
            Build.VERSION_CODES.O) {
      context.startForegroundService(serviceIntent);
    } else {
      context.startService(serviceIntent);
    }

      return VpnResultCode.SUCCESS;
  }

    /**
     * Contexts passed after the first call are ignored.
     */
    public static AttVpnManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AttVpnManager.class) {
                instance = new AttVpnManager(context);
            }
        }
        return instance;
    }

    /**
     * A null or unlisted value leaves the stored mode unchanged.
     */
    private void applyNetworkInterfaceType(NetworkInterfaceType networkInterfaceType) {
        if (networkInterfaceType == NetworkInterfaceType.AttVpnNetworkInterfaceTypeWiFi) {
            VpnPreferences.setVpnServiceEnable(context,
                    VpnPreferences.ServiceMode.WIFI);
        } else if (networkInterfaceType == NetworkInterfaceType.AttVpnNetworkInterfaceTypeCellular) {
            VpnPreferences.setVpnServiceEnable(context, VpnPreferences.ServiceMode.CELLULAR);
        } else if (networkInterfaceType == NetworkInterfaceType.AttVpnNetworkInterfaceTypeAny) {
            VpnPreferences.setVpnServiceEnable(context, VpnPreferences.ServiceMode.ALWAYS);
        }
    }

    /**
     * Reuses the stored profile when one is given, keeping its id; otherwise creates one with the
     * SDK profile's id. The gateway is filled from the SDK profile's username value, and the
     * package-name field gets the canonical class name of the context object.
     */
    private VpnProfile toVpnProfile(com.att.vpnsdk.VpnProfile profile, VpnProfile dbProfile) {

        VpnProfile newProfile = dbProfile;
        if (newProfile == null) {
            newProfile = new VpnProfile();
            newProfile.setId(profile.getId());
        }

        newProfile.setName(profile.getProfileName());
        newProfile.setGateway(profile.getUsername());
        newProfile.setVpnType(toVpnType(profile.getProtocol()));
        newProfile.setCertByteArray(profile.getCertificate());
        newProfile.setPcksPwd(profile.getPassword());
        if (context != null) {
            newProfile.setPackageName(context.getClass().getCanonicalName());
        }

        return newProfile;
    }

    /**
     * Anything other than the EAP method, null included, maps to certificate authentication.
     */
    private VpnType toVpnType(IkeAuthMethod authMethod) {
        VpnType type = VpnType.IKEV2_CERT;
        if (authMethod == com.att.vpnsdk.IkeAuthMethod.IKEV2_EAP) {
            type = VpnType.IKEV2_EAP;
        } else if (authMethod == com.att.vpnsdk.IkeAuthMethod.IKEV2_CERT) {
            type = VpnType.IKEV2_CERT;
        }
        return type;
    }

    private void broadcastStopVpn() {
        Intent localIntent = new Intent("com.att.android.vpn.stopattvpn");
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(localIntent);
    }

    /**
     * The tracker instance is kept, so a later startTracking re-attaches it instead of creating a
     * new one.
     */
    private void disconnectTunnel() {
        if (tracker != null) {
            tracker.detach(context);
        }
    }

    /**
     * Checks the first stored profile in a fixed order and returns the first failure. Example: a
     * profile with type and gateway set but id 0 returns VPN_ID_NOT_SET without checking the
     * certificate or password.
     */
    private VpnResultCode validateProfile() {
        VpnProfile profile = loadFirstProfile();
        if (null == profile) {
            return VpnResultCode.CONNECTION_PROFILE_NOT_SET;
        }
        if (null == profile.getVpnType()) {
            return VpnResultCode.CONNECTION_PROTOCOL_NOT_SET;
        }
        String gateWay = profile.getGateway();
        if (null == gateWay || gateWay.isEmpty()) {
            return VpnResultCode.GATEWAY_ADDRESS_EMPTY_ERR;
        }

        if (profile.getId() == 0) {
            return VpnResultCode.VPN_ID_NOT_SET;
        }
        if (null == profile.getCertByteArray()) {
            return VpnResultCode.VPN_CERTIFICATE_DATA_EMPTY;
        }
        String pksdPwd = profile.getPcksPwd();
        if (null == pksdPwd || pksdPwd.isEmpty()) {
            return VpnResultCode.VPN_PKCS_PWD;
        }

        return VpnResultCode.SUCCESS;
    }


    /**
     * Writes the same preference that isNotificationShown reads.
     */
    public void setAlwaysOn(boolean onOff) {
      VpnPreferences.setSsidExcluded(context, onOff);
  }

    /**
     * Stores the flag through the phone-number preference setter.
     */
    public void setEnabled(boolean isActivePhoneHealth) {
        VpnPreferences.setPhoneNo(context, isActivePhoneHealth);
    }

    /**
     * Disabling always succeeds, and false is stored. Enabling stores true only when startVpn
     * succeeds; for example, with no stored profile it returns CONNECTION_PROFILE_NOT_SET and
     * leaves the stored flag unchanged. A null argument throws NullPointerException on unboxing.
     */
    public VpnResultCode setVpnEnabled(Boolean enableVpn) {
        VpnLog.info("AttVpn", "enable :" + enableVpn);

        VpnResultCode result = VpnResultCode.SUCCESS;

        if (enableVpn) {
            result = startVpn();
        } else {
            stopVpn();
        }

        if (result.getCode() == VpnResultCode.SUCCESS.getCode()) {
            VpnPreferences.setVpnEnabled(context, enableVpn);
        }
        return result;
    }

    /**
     * Reads the preference that setRoamingAllowed writes.
     */
    public boolean isAutoReconnect() {
        return VpnPreferences.getVpnFilterEnable(context);

    }

    public boolean isNotificationShown() {
      return  VpnPreferences.getSsidExcluded(context);

    }

    /**
     * Reads the preference that setLegacyMode writes and the adapter's receiver checks.
     */
    public boolean isStartedByUser() {
        return VpnPreferences.getManageVpnConnectRule(context);

    }

    /**
     * AttVpnAdapter.connect reads this before each connect attempt.
     */
    public boolean isVpnActive() {
        return VpnPreferences.getVpnEnabled(context);
    }

    /**
     * When the profile fails validation, nothing is broadcast and that failure is returned.
     */
    public VpnResultCode refreshVpn() {
        VpnResultCode validationResult = validateProfile();
        if (validationResult.getCode() != VpnResultCode.SUCCESS.getCode()) {
            return  validationResult;
        }
        Intent localIntent = new Intent("com.att.android.vpn.refreshattvpn");
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(localIntent);
        return VpnResultCode.SUCCESS;
    }

    /**
     * Takes effect in VpnLog immediately, and is also stored for later runs.
     */
    public void setDebugLogging(boolean verboseLogging) {
 VpnPreferences.setVerboseLogging(context, verboseLogging);
VpnLog.verbose = verboseLogging;

}

    public void setMonitoring(Boolean isActiveEventMonitoring) {
VpnPreferences.setOverrideOtherVpn(context, isActiveEventMonitoring);
}

    public void setRoamingAllowed(boolean isAllowed) {
        VpnPreferences.setVpnFilterEnable(context, isAllowed);
}

    public void setVerbose(Boolean verbose) {
        VpnPreferences.setPackageUpdate(context, verbose);
}

    /**
     * Returns the stored notification-provider class name, which createProviderInstance loads by
     * name.
     */
    public String getUsername() {
        return VpnPreferences.getNotificationRetrievalClass(context);

}

    /**
     * Creates the instance by reflection through the public no-arg constructor. A missing class or
     * a failed construction prints the stack trace and returns null. A class that does not
     * implement NotificationProvider throws ClassCastException at the cast.
     */
    public NotificationProvider createProviderInstance() {
    String classPath = getUsername();
    if(classPath == null){
      return null;
    }
    try {
      Class<?> clazz = Class.forName(classPath);
      return  (NotificationProvider) clazz.newInstance();
    } catch (ClassNotFoundException e) {
      e.printStackTrace();
    } catch (InstantiationException e) {
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    } return null;
  }

    public void setAutoConnect(Boolean isActiveEventMonitoring) {
        VpnPreferences.setAutoConnect(context, isActiveEventMonitoring);
}

    public void setLegacyMode(Boolean isLegacyStatus) {
        VpnPreferences.setManageVpnConnectRule(context, isLegacyStatus);
}

    /**
     * A null argument leaves the stored setting unchanged.
     */
    public void setIpMode(IpVersion ipversion) {
        if (ipversion == com.att.vpnsdk.IpVersion.IPV4) {
            VpnPreferences.setIpConfig(context, VpnPreferences.IpConfig.IPV4);
        }
        if (ipversion == com.att.vpnsdk.IpVersion.IPV6) {
            VpnPreferences.setIpConfig(context, VpnPreferences.IpConfig.IPV6);
        }
        if (ipversion == com.att.vpnsdk.IpVersion.BOTH) {
            VpnPreferences.setIpConfig(context, VpnPreferences.IpConfig.BOTH);
        }
}

    /**
     * Keeps a single profile: updates the first stored one, or, when none exists, sets the
     * caller's profile id to 1 (changing the passed object) and inserts it.
     */
    public void saveProfile(com.att.vpnsdk.VpnProfile profile) {
        VpnProfileDataSource dataSource = new VpnProfileDataSource(context);
        dataSource.open();
        List<VpnProfile> vpnProfileList = dataSource.getAllVpnProfiles();
        if (vpnProfileList != null && vpnProfileList.size() > 0) {
            VpnProfile dbProfile = vpnProfileList.get(0);

            VpnProfile updateVpnProfile = toVpnProfile(profile, dbProfile);

            dataSource.updateVpnProfile(updateVpnProfile);

        } else {
            profile.setId(1);
            VpnProfile newProfile = toVpnProfile(profile, null);
            dataSource.insertProfile(newProfile);
        }
        dataSource.close();
    }
    /**
     * A null argument leaves the stored environment unchanged.
     */
    public void setEnvironment(Environment buildEnv) {
        if (buildEnv == Environment.DEV) {
            VpnPreferences.setBuildEnv(context, VpnPreferences.BuildEnv.DEV);
        }
        if (buildEnv == com.att.vpnsdk.Environment.QA) {
            VpnPreferences.setBuildEnv(context, VpnPreferences.BuildEnv.QA);
        }
        if (buildEnv == Environment.PROD) {
            VpnPreferences.setBuildEnv(context, VpnPreferences.BuildEnv.PROD);
        }
    }

    /**
     * Copies the argument's fields onto the first stored profile and deletes that profile. Returns
     * true when nothing is stored.
     */
    public boolean deleteProfile(com.att.vpnsdk.VpnProfile profile) {
        VpnProfileDataSource dataSource = new VpnProfileDataSource(context);
        dataSource.open();
        List<VpnProfile> vpnProfileList = dataSource.getAllVpnProfiles();
        boolean result = true;

        if (vpnProfileList != null && vpnProfileList.size() > 0) {
            VpnProfile dbProfile = vpnProfileList.get(0);

            VpnProfile updateVpnProfile = toVpnProfile(profile, dbProfile);

            result = dataSource.deleteVpnProfile(updateVpnProfile);

        }

        dataSource.close();
        return result;
    }

    /**
     * Below API 23, scans all networks and takes the last one in the CONNECTED state. Returns true
     * only when the chosen network reports VPN transport, and false when it reports no
     * capabilities.
     */
    public boolean isVpnTransportActive() {
    ConnectivityManager cm = (ConnectivityManager)
            context.getSystemService(Context.CONNECTIVITY_SERVICE);
    Network activeNetwork = null;
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
         activeNetwork = cm.getActiveNetwork();
    else {
      Network[] networks = cm.getAllNetworks();
      for (Network network : networks) {
        NetworkInfo networkInfo = cm.getNetworkInfo(network);
        NetworkInfo.State netInfo = networkInfo.getState();
        if (netInfo.equals(NetworkInfo.State.CONNECTED)) {
          activeNetwork = network;
        }
      }
    }
    NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(activeNetwork);
    if (null != networkCapabilities) {
      if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
        return true;
      } else {
        return false;
      }
    }
    return false;
    }

  /**
   * Creates the tracker with the first listener; later calls attach the new listener to the same
   * tracker.
   */
  private void startTracking(TrackingListener listener) {
    if (tracker == null) {
      tracker = new VpnStateManager(context, listener);
    } else {
      tracker.attach(context, listener);
    }
  }
  public VpnPreferences.ServiceMode getNetworkType() {
    return VpnPreferences.getVpnServiceEnable(context);

}

    /**
     * Loads a WifiScanProvider named by the value stored through setServerUrl, using the same
     * reflection rules as createProviderInstance.
     */
    public WifiScanProvider createPluginInstance() {
        String classPath = getServerUrl();

        if(classPath == null){
            return null;
        }
        try {
            Class<?> clazz = Class.forName(classPath);
            return (WifiScanProvider) clazz.newInstance();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return null;
}

    public void setNetworkInterfaceType(NetworkInterfaceType interfaceType) {
        applyNetworkInterfaceType(interfaceType);
    }

    /**
     * Stores the value as the persistent notification icon.
     */
    public void setPriority(int androidInt) {
        VpnPreferences.setPersistentNotificationIcon(context, androidInt);
    }

    /**
     * Replaces the first stored profile's app list with the given names as a JSON array string,
     * ignoring any JSON error. The profile is written back even when the array is null, leaving
     * the list unchanged. With no stored profile, nothing happens.
     */
    public void setAppList(String[] APPArr) {
        VpnProfileDataSource dataSource = new VpnProfileDataSource(context);
        dataSource.open();
        List<VpnProfile> vpnProfileList = dataSource.getAllVpnProfiles();
        if (vpnProfileList != null && vpnProfileList.size() > 0) {
            VpnProfile profile = vpnProfileList.get(0);

            ArrayList<String> AppList = new ArrayList<>();
            if(null != profile && null != APPArr) {
                Collections.addAll(AppList, APPArr);
                try {
                    profile.setAppListAsJsonString(new JSONArray(AppList).toString());
                }catch (Exception e){

                }
            }

            dataSource.updateVpnProfile(profile);
        }
        dataSource.close();

    }

    /**
     * The same lookup as the adapter's: the first stored profile, or null.
     */
    private VpnProfile loadFirstProfile() {
        VpnProfileDataSource dataSource = new VpnProfileDataSource(context);
        dataSource.open();
        List<VpnProfile> vpnProfileList = dataSource.getAllVpnProfiles();
        dataSource.close();

        if (vpnProfileList.size() > 0) {
            return vpnProfileList.get(0);
        }

        return null;
    }


    public void onLocationUpdate(Location location) {

    }

    /**
     * Stores the value as the location retrieval class, which createPluginInstance loads by name.
     */
    public void setServerUrl(String serverUrl) {
        VpnPreferences.setLocationRetrievalClass(context, serverUrl);
    }

    public String getServerUrl() {
        return VpnPreferences.getLocationRetrievalClass(context);

    }

    /**
     * A null listener detaches the tracker.
     */
    public void setTrackingListener(TrackingListener trackListener) {
        if (trackListener != null) {
            startTracking(trackListener);
        } else {
            disconnectTunnel();
        }
    }
    /**
     * Stores the flag through the manage-tun-device preference.
     */
    public void setTrackingEnabled(boolean isActiveTracking) {
        VpnPreferences.setManageTunDevice(context, isActiveTracking);
    }
    public void setRemoteAccess(Boolean remoteAccess) {
        VpnPreferences.setRemoteAccess(context, remoteAccess);
    }

  public void setNotificationChannelId(String notificationChannelId) {
    VpnPreferences.setPersistentNotificationChannel(context, notificationChannelId);

  }

    /** The text of the persistent VPN notification (the account shown to the user). */
    public void setAccountName(String accountName) {
        VpnPreferences.setPersistentNotificationMessage(context, accountName);
    }
}
