/*
 * Reports an analytics event after an app upgrade. onCreate reads the version stored under
 * forced_update_app_version and the running version, then waits for the enabled flag to emit false
 * before comparing them. sendUpdatedEvent tracks both numbers and resets the stored value to 0.
 */
package com.peltara.forcedupdate.internal;

import android.content.SharedPreferences;

import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.forcedupdate.ForcedUpdateConfigProvider;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.components.ComponentSettings;

public class ForcedUpdateNotifier implements ApplicationOnCreateListener {
  private final Analytics analytics;
  private final ForcedUpdateConfigProvider configProvider;
  private SharedPreferences preferences;
  private final ComponentSettings appVersion;
  /**
   * Read in onCreate and used by the subscription and by sendUpdatedEvent; 0 means no version is
   * stored.
   */
  private int lastVersion;
  private int currentVersion;

  public ForcedUpdateNotifier(Analytics analytics, ForcedUpdateConfigProvider configProvider, SharedPreferences preferences, ComponentSettings appVersion) {
    this.analytics = analytics;
    this.configProvider = configProvider;
    this.preferences = preferences;
    this.appVersion = appVersion;
  }

  private void sendUpdatedEvent() {
    AnalyticsEvent.Builder builder = AnalyticsEvent.builder();
    builder.setSeverity(AnalyticsEvent.EventSeverity.EVENT);
    builder.setName("Forced Update App Updated");
    builder.addAttribute("App Version", String.valueOf(lastVersion));
    builder.addAttribute("Updated Version", String.valueOf(currentVersion));
    analytics.track(builder.build());
    // Resets the stored version to 0, so the next onCreate skips the report until a version is
    // stored again.
    preferences.edit().putInt("forced_update_app_version", 0).apply();
  }

  @Override
  public void onCreate() {
    lastVersion = preferences.getInt("forced_update_app_version", 0);
    currentVersion = appVersion.getPort();

    // Report the update once forced update is off and the stored version is older than the running one.
    configProvider.isEnabled().filter(enabled -> !enabled).subscribe(ff -> {
      final int compare = lastVersion;
      // Example: stored 41 and running 42 send the event with App Version 41 and Updated Version
      // 42; a stored 0, or a running 41, sends nothing.
      if (compare != 0 && currentVersion > compare) {
        sendUpdatedEvent();
      }
    });
  }
}
