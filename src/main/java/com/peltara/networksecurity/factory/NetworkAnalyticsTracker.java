/*
 * Counts network probes and reports them to analytics. reportProbingResult builds a result event
 * from the probe's context and tracks it only when a threat, VPN, proxy or captive portal is
 * flagged. Once 24 hours have passed since the last send, it emits daily probe-count and
 * unique-network events and resets both tallies. Counts and dates live in SharedPreferences, while
 * the unique-network set lives in a SecureStore. startProbing must run before reportProbingResult
 * for a duration to be reported, and construction migrates older stored data.
 */
package com.peltara.networksecurity.factory;

import android.content.SharedPreferences;

import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.bluffdale.enums.AnomalousProperties;
import com.peltara.bluffdale.enums.ProbingTrigger;
import com.peltara.bluffdale.messages.security.NetworkContext;
import com.peltara.bluffdale.messages.security.ProxyConfiguration;
import com.peltara.bluffdale.messages.security.VpnConfiguration;
import com.peltara.t.prefs.PreferencesMarker;
import com.peltara.t.secure.SecureStore;
import com.peltara.crypto2.StringCipher;
import com.peltara.clock.util.DigestUtil;
import com.peltara.networksecurity.provider.NetworkType;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

/**
 * Logs network probing analytics events.
 */
public class NetworkAnalyticsTracker implements PreferencesMarker {
  private static final String UNIQUE_DAILY_NETWORKS_KEY = "MITM Daily Unique Networks Seen";

  private final Analytics analytics;
  private final SharedPreferences preferences;
  private final SecureStore store;

  /**
   * Together with lastProbeNanos, this holds the state set by startProbing; the initial 0 means no
   * probe has started, so no duration is added.
   */
  private String lastNetworkName = "";
  private long lastProbeNanos = 0;

  /**
   * Wraps the preferences and cipher in a new SecureStore, then runs the package constructor,
   * which also migrates stored data.
   */
  public NetworkAnalyticsTracker(Analytics analytics, SharedPreferences prefs, StringCipher cipher) {
    this(analytics, prefs, new SecureStore(prefs, cipher));
  }

  public void startProbing(String networkName) {
    lastNetworkName = networkName;
    lastProbeNanos = System.nanoTime();
  }

  /* package */ NetworkAnalyticsTracker(Analytics analytics, SharedPreferences prefs, SecureStore store) {
    this.analytics = analytics;
    this.preferences = prefs;
    this.store = store;
    // Check if this is an upgrade and perform any migration steps
    migrate(getStoredVersion(), getCurrentVersion());
  }

  public void reportProbingResult(
      NetworkContext networkContext,
      List<AnomalousProperties> anomalousProperties,
      NetworkType networkType,
      ProbingTrigger trigger,
      boolean threatDetected,
      boolean isCaptivePortal,
      String threatGuid) {
    // The daily count grows for every report, including untracked ones, and it grows before the
    // send check, so the daily checkin includes this probe.
    incrementDailyProbes();

    final AnalyticsEvent.AnalyticsEventBuilder event = AnalyticsEvent.builder();
    event.setSeverity(AnalyticsEvent.EventSeverity.EVENT);
    event.setName("MITM Network Probing Result");
    event.putBoolean("MITM Threat Detected", threatDetected);

    if (threatGuid != null) {
      event.putString("Threat GUID", threatGuid);
    }

    if (trigger != null) {
      event.putString("MITM Trigger", trigger.name() + ", " + trigger.getValue());
    }

    if (networkType != null) {
      event.putString("MITM Network Type", networkType.getName());
    }

    if (anomalousProperties != null) {
      for (AnomalousProperties property: anomalousProperties) {
        event.putBoolean("MITM Anomaly: " + property.name() + ", " + property.getValue(), true);
      }
    }

    if (networkContext != null) {
      // The raw BSSID goes into the unique-network set, where repeats collapse, while the event
      // carries only its DigestUtil hash.
      recordUniqueNetwork(networkContext.wifi_bssid);
      event.putString("MITM Network Identifier", DigestUtil.hash(networkContext.wifi_bssid));
      VpnConfiguration vpnConfiguration = networkContext.vpn_configuration;
      if (vpnConfiguration != null) {
        event.putString("MITM VPN Protocol", vpnConfiguration.vpn_protocol_type.name()+ ", " + vpnConfiguration.vpn_protocol_type.getValue());
        // A VPN configuration, a proxy with a non-blank address and a captive portal each force
        // threatDetected to true, so the event is tracked even when the caller passed false.
        threatDetected = true;
      }

      ProxyConfiguration proxyConfiguration = networkContext.proxy_config;
      if (proxyConfiguration != null && !StringUtils.isBlank(proxyConfiguration.address)) {
        event.putString("MITM Proxy Present", proxyConfiguration.address + ":" + proxyConfiguration.port);
        threatDetected = true;
      }
      if (networkContext.network_name.equals(lastNetworkName) && lastProbeNanos != 0) {
        long diff = System.nanoTime() - lastProbeNanos;
        diff = Math.abs(diff);
        // The difference is kept non-negative, and TimeUnit truncates, so 90.7 seconds since
        // startProbing reports 90.
        long elapsedSeconds = TimeUnit.SECONDS.convert(diff, TimeUnit.NANOSECONDS);
        event.putLong("MITM Probing Duration (sec)", elapsedSeconds);
      }
    }
    if (isCaptivePortal) {
      event.putBoolean("MITM Captive Portal Network", true);
      threatDetected = true;
    }

    // A missing send date is set to now, so the first daily reports go out 24 hours after the
    // first probe rather than immediately.
    if (!hasLastSendDate()) updateLastSendDate();

    // Daily reports are sent before the result event is tracked.
    if (isSendDue()) sendDailyReports();

    if (threatDetected) {
      analytics.track(event.build());
    }
  }

  public int getCurrentVersion() {
    return 2;
  }

  public int getStoredVersion() {
    return preferences.getInt(getVersionKey(), 1);
  }

  public String getVersionKey() {
    return "network_analytics_store_version";
  }

  /**
   * Performs migration of stored data between schema versions.
   */
  public void migrate(int from, int to) {

    // Each version step from the stored one up to the current one runs once. With stored 1 and
    // current 2, the single step moves unique networks and writes version 2, so later starts skip
    // it.
    for (int toVersion = from; toVersion < to; toVersion++) {
      if (toVersion < 2) {
        migrateUniqueNetworks();
      }
    }
  }

  private void recordUniqueNetwork(String networkName) {

    // Adds to a copy and writes the whole set back.
    Set<String> uniqueNetworks = new HashSet<>(getDailyUniqueNetworks());
    uniqueNetworks.add(networkName);
    store.putSetValueQuietly(UNIQUE_DAILY_NETWORKS_KEY, uniqueNetworks);
  }

  private void sendDailyReports() {
    sendDailyProbeCheckin();
    sendDailyUniqueNetworkCheckin();
    // The send date is refreshed only after both checkins have reset their own tallies.
    updateLastSendDate();
  }

  private Set<String> getDailyUniqueNetworks() {
    return store.getSetValueOrDefault(UNIQUE_DAILY_NETWORKS_KEY,
        new HashSet<String>());
  }

  private void clearDailyUniqueNetworks() {
    // Writing an empty set to the SecureStore resets the daily unique networks.
    store.putSetValueQuietly(UNIQUE_DAILY_NETWORKS_KEY, new HashSet<String>());
  }

  private void incrementDailyProbes() {
    saveDailyProbeCount(getDailyProbeCount() + 1);
  }

  private int getDailyProbeCount() {
    return preferences.getInt("MITM Total Daily Probes", 0);
  }

  private void updateLastSendDate() {
    preferences.edit().putLong("MITM Data Last Send Date", System.currentTimeMillis()).apply();
  }

  private synchronized void sendDailyUniqueNetworkCheckin() {
    AnalyticsEvent.AnalyticsEventBuilder event = AnalyticsEvent.builder();
    event.setSeverity(AnalyticsEvent.EventSeverity.EVENT);
    event.setName("MITM Daily Unique Network Checkin");
    event.putInt("MITM Daily Unique Probing Count", getDailyUniqueNetworks().size());
    analytics.track(event.build());
    clearDailyUniqueNetworks();
  }

  private void sendDailyProbeCheckin() {
    AnalyticsEvent.AnalyticsEventBuilder event = AnalyticsEvent.builder();
    event.setSeverity(AnalyticsEvent.EventSeverity.EVENT);
    event.setName("MITM Daily Probing Checkin");
    event.putInt("MITM Daily Probing Count", getDailyProbeCount());
    analytics.track(event.build());
    saveDailyProbeCount(0);
  }

  private void saveDailyProbeCount(int count) {
    preferences.edit().putInt("MITM Total Daily Probes", count).apply();
  }

  private boolean isSendDue() {
    // The now default makes a missing date read as 0 hours, so nothing is due. Hours are whole, so
    // 23 h 59 min is not yet due.
    return elapsedHours(preferences.getLong("MITM Data Last Send Date", System.currentTimeMillis())) >= 24;
  }

  private long elapsedHours(long dateMillis) {
    // abs makes a clock moved back by 30 hours also count as 30 elapsed hours.
    return TimeUnit.HOURS.convert(
        Math.abs(System.currentTimeMillis() - dateMillis),
        TimeUnit.MILLISECONDS);
  }

  private boolean hasLastSendDate() {
    return preferences.getLong("MITM Data Last Send Date", 0) != 0;
  }

  private void migrateUniqueNetworks() {
    // Copies the plain-preference set into the SecureStore under the same key, then removes the
    // plain copy and records version 2 in one edit.
    store.putSetValueQuietly(UNIQUE_DAILY_NETWORKS_KEY,
        preferences.getStringSet(UNIQUE_DAILY_NETWORKS_KEY, new HashSet<String>()));
    preferences.edit()
        .remove(UNIQUE_DAILY_NETWORKS_KEY)
        .putInt(getVersionKey(), 2)
        .apply();
  }
}
