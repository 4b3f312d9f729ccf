/*
 * Keeps the VPN exclusion app list, its version timestamp and a config-update-scheduled flag in a
 * SecureStore layered over SharedPreferences. updateExclusionAppsIfNeeded stores a list only when
 * its timestamp is newer than the stored one, then emits it on a PublishSubject that
 * getExclusionListObservable turns into bare change signals. onCreate migrates the list and
 * timestamp keys, and clear removes all three keys.
 */
package com.peltara.vpn.store;

import android.content.SharedPreferences;

import com.peltara.app.EncryptionException;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.t.secure.SecureStore;
import com.peltara.crypto2.StringCipher;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.peltara.vpn.config.VpnConfig;
import com.peltara.vpn.di.ExclusionListStore;
import com.peltara.vpn.di.VpnProfileStoreListener;

import rx.Observable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Exclusion List manager implementation
 *
 */
public class VpnProfileStore implements ExclusionListStore, VpnProfileStoreListener,
    ApplicationOnCreateListener {

  private static final String PREFERENCE_KEY_VPN_EXCLUSION_APPS_LIST = "pref_vpn_exclusion_apps_list";
  private static final String EXCLUDED_APPS_TIMESTAMP_KEY = "pref_exclusion_apps_timestamp";
  private static final String PREFERENCE_KEY_VPN_CONFIG_UPDATE_SCHEDULED =
      "pref_vpn_config_update_scheduled";

  private final Logger LOG = LoggerFactory.getLogger(VpnProfileStore.class);
  private final SecureStore preferences;
  /**
   * A PublishSubject does not replay, so only subscribers present at the time of an update are
   * notified.
   */
  private final rx.subjects.PublishSubject<List<String>> exclusionAppsSubject = rx.subjects.PublishSubject.create();

  VpnProfileStore(SharedPreferences prefs) {
    // Wraps prefs in a SecureStore with a new StringCipher and delegates to the two-argument
    // constructor.
    this(prefs, new SecureStore(prefs, new StringCipher()));
  }

  VpnProfileStore(SharedPreferences prefs, SecureStore secureStore) {
    preferences = secureStore;
  }

  /**
   * update exclusion apps if timestamp is more recent
   *
   * @param vpnConfig apps exclusion list, may be null
   * @return if exclusion apps is updated
   */
  @Override
  public boolean updateExclusionAppsIfNeeded(VpnConfig vpnConfig) {
    if (vpnConfig == null) {
      return false;
    }
    boolean updated = false;

    List<String> excludedApps = vpnConfig.getExcludedApps();
    long timestamp = vpnConfig.getTimestamp();
    LOG.debug("SnVpnVpnProfileStoreImpl updateExclusionAppsIfNeeded,"
        + "excludedApps: " + excludedApps.toString()
        + ", timestamp: " + timestamp);
    // check if apps list is updated :  if timestamp is newer
    Long currTimestamp = getExclusionAppsTimestamp();
    // A missing or unparsable stored timestamp counts as older; e.g. stored 100 and incoming 150
    // updates, while incoming 100 does not, since the test is strictly greater.
    if (currTimestamp == null || timestamp > currTimestamp) {
      updated = true;
    }
    if (updated) {
      // The timestamp is written first and stored as a string, which getExclusionAppsTimestamp
      // parses back.
      preferences.putValueQuietly(EXCLUDED_APPS_TIMESTAMP_KEY, String.valueOf(timestamp));
      // Copying into a HashSet drops duplicates and order, while the subject below emits the
      // original list as given.
      Set<String> excludedSet = new HashSet<>();
      excludedSet.addAll(excludedApps);
      preferences.putSetValueQuietly(PREFERENCE_KEY_VPN_EXCLUSION_APPS_LIST, excludedSet);
      LOG.debug("SnVpnVpnProfileStoreImpl updateExclusionAppsIfNeeded exclusion apps updated");
      exclusionAppsSubject.onNext(excludedApps);
    }

    return updated;
  }

  /**
   * Migrates the stored exclusion list and its timestamp to encrypted storage.
   */
  @Override
  public void onCreate() {
    // Each migration has its own try, so an EncryptionException on the list key does not stop the
    // timestamp key from migrating; failures are only logged.
    try {
      preferences.migrateSet(PREFERENCE_KEY_VPN_EXCLUSION_APPS_LIST);
    } catch (EncryptionException e) {
      LOG.error("Could not encrypt insecure VpnProfileStoreImpl ExclusionList.", e);
    }

    try {
      preferences.migrateValue(EXCLUDED_APPS_TIMESTAMP_KEY);
    } catch (EncryptionException e) {
      LOG.error("Could not encrypt insecure VpnProfileStoreImpl Timestamp.", e);
    }
  }

  /**
   * Marks the VPN config update as scheduled in local store
   *
   */
  @Override
  public void setVpnConfigUpdatedScheduled() {
    LOG.debug("SnVpn VpnProfileStoreImpl setVpnConfigUpdatedScheduled");
    // 1 is the only value that getVpnConfigUpdatedScheduled treats as true.
    preferences.putIntValue(PREFERENCE_KEY_VPN_CONFIG_UPDATE_SCHEDULED, 1);
  }

  @Override
  public void clear() {
    LOG.debug("SnVpn VpnProfileStoreImpl clear ");

    preferences.remove(PREFERENCE_KEY_VPN_EXCLUSION_APPS_LIST);
    preferences.remove(EXCLUDED_APPS_TIMESTAMP_KEY);
    // Removing the flag makes the getter fall back to -1 and report false; removing the timestamp
    // lets the next config with any timestamp be accepted.
    preferences.remove(PREFERENCE_KEY_VPN_CONFIG_UPDATE_SCHEDULED);
  }

  @Override
  public boolean getVpnConfigUpdatedScheduled() {
    int rValue = preferences.getIntValueOrDefault(PREFERENCE_KEY_VPN_CONFIG_UPDATE_SCHEDULED, -1);
    LOG.debug("SnVpn VpnProfileStoreImpl getVpnConfigUpdatedScheduled code: " + rValue);
    return rValue == 1;
  }

  @Override
  public List<String> getExclusionList() {
    LOG.debug("SnVpn VpnProfileStoreImpl getExclusionList ");
    List<String> excludedList = new ArrayList<>();
    // Always returns a new list, empty when nothing is stored.
    Set<String> result = preferences.getSetValueOrDefault(PREFERENCE_KEY_VPN_EXCLUSION_APPS_LIST, null);
    if (result != null) {
      excludedList.addAll(result);
      LOG.debug("SnVpn getExclusionList= " + excludedList.toString());
    }

    return excludedList;
  }

  @Override
  public Observable<Void> getExclusionListObservable() {
    // Each emitted list is mapped to null, so subscribers learn only that the list changed and
    // must call getExclusionList for its contents.
    return exclusionAppsSubject.map(stringListStringPair -> null);
  }

  public Long getExclusionAppsTimestamp() {
    LOG.debug("SnVpn VpnProfileStoreImpl getExclusionAppsTimestamp ");
    // Returns null when the key is absent or its value is not a number, e.g. "123" gives 123 while
    // "abc" gives null.
    String result = preferences.getValueOrDefault(EXCLUDED_APPS_TIMESTAMP_KEY, null);
    if (result != null) {
      try {
        Long rValue = Long.parseLong(result);
        LOG.debug("SnVpn excluded apps timestamp= " + rValue);
        return rValue;
      } catch (NumberFormatException e) {
        LOG.debug("SnVpn NumberFormatException while parsing excluded apps timestamp");

        //format exception
        return null;
      }
    }

    return null;
  }

}
