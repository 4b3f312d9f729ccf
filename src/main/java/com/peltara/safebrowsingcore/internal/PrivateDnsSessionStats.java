/*
 * Keeps a log of private DNS sessions in SharedPreferences as one string under the key
 * PrivateDnsSessions, appending an entry per setPrivateDnsMode call. Each entry is
 * MODE&servername, entries are comma-separated, and "_" stands for an empty server name so the
 * entry still splits into two parts; getDnsSessions parses the string back into pairs. reset
 * empties the log and records the current mode as its first entry.
 */
package com.peltara.safebrowsingcore.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

import com.peltara.app.AppComponent;
import com.peltara.app.network.NetworkAddressProvider;
import com.peltara.app.network.NetworkAddressProvider.PrivateDnsMode;
import com.peltara.components.Components;
import com.peltara.safebrowsing.DnsSettingsStore;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

public class PrivateDnsSessionStats implements DnsSettingsStore {
  private static final Logger LOG = LoggerFactory.getLogger(PrivateDnsSessionStats.class);
  private final SharedPreferences preferences;
  private final NetworkAddressProvider settings;

  public PrivateDnsSessionStats() {
    this(
        Components
            .getComponent(AppComponent.class)
            .getApplication()
            .getSharedPreferences("SafeBrowsing", Context.MODE_PRIVATE),
        Components
            .getComponent(AppComponent.class)
            .getComponentUtil());
  }

  PrivateDnsSessionStats(
      SharedPreferences preferences,
      NetworkAddressProvider settings) {
    this.preferences = preferences;
    this.settings = settings;
  }

  @Override
  public void setPrivateDnsMode(PrivateDnsMode mode) {
    String sessionsString = preferences.getString("PrivateDnsSessions", "");
    StringBuilder entry = new StringBuilder();
    // Example: stored "OFF&_" plus STRICT with server name srv gives "OFF&_,STRICT&srv"; with
    // nothing stored the comma is omitted and the result is just "STRICT&srv".
    if (sessionsString != null && !sessionsString.isEmpty()) {
      entry.append(sessionsString);
      entry.append(",");
    }
    entry.append(mode.name());
    entry.append("&");
    String servername = "_";
    // Only STRICT records a server name; every other mode stores "_".
    if (mode == PrivateDnsMode.STRICT) {
      servername = settings.getPrivateDnsServerName();
      if (servername.isEmpty()) {
        servername = "_";
      }
    }
    entry.append(servername);
    LOG.debug("PrivateDnsSessionStatsWrite Private DNS session stats {}", entry.toString());

    // apply updates the in-memory preferences at once and writes to disk asynchronously.
    preferences.edit().putString("PrivateDnsSessions", entry.toString()).apply();
  }

  @Override
  public List<Pair<PrivateDnsMode, String>> getDnsSessions() {
    List<Pair<PrivateDnsMode, String>> list = new ArrayList<>();
    String entries = preferences.getString("PrivateDnsSessions", "");
    if (entries != null && !entries.isEmpty()) {
      LOG.debug("PrivateDnsSessionStatsRead Private DNS session stats {}", entries);
      // Empty pieces, such as from a trailing comma, are skipped, and pieces that do not split
      // into exactly two parts are dropped without logging.
      for (String entry : entries.split(",")) {
        if (entry.isEmpty()) {
          continue;
        }
        String[] splitEntry = entry.split("&");
        if (splitEntry.length == 2) {
          try {
            // valueOf throws IllegalArgumentException for an unknown name; that entry is logged
            // and dropped while parsing continues.
            PrivateDnsMode mode = PrivateDnsMode.valueOf(splitEntry[0]);
            if (splitEntry[1].isEmpty()) {
              LOG.error("PrivateDnsSessionStatsMalformed servername entry");
            } else {
              // '_' is stored in place of an empty servername.
              String servername = splitEntry[1];
              if (servername.equals("_")) {
                servername = "";
              }
              list.add(Pair.create(mode, servername));
            }
          } catch (IllegalArgumentException e) {
            LOG.error("PrivateDnsSessionStatsInvalid PrivateDnsMode read {}", e.getMessage());
          }
        }
      }
    }
    return list;
  }

  @Override
  public void reset() {
    LOG.debug("PrivateDnsSessionStatsClearing Private DNS session stats.");

    // apply has already updated the in-memory copy when setPrivateDnsMode reads the key, so the
    // new log holds only the current mode.
    preferences.edit().remove("PrivateDnsSessions").apply();
    setPrivateDnsMode(this.settings.getPrivateDnsMode());

  }

}
