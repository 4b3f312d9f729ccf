/*
 * Builds a new NetworkAnalyticsTracker on every get(), pulling Analytics, SharedPreferences and a
 * StringCipher from its providers. The tracker's public constructor wraps the preferences and
 * cipher in a SecureStore and runs its data migration, so each get() can also write to stored
 * preferences.
 */
package com.peltara.networksecurity.factory;

import android.content.SharedPreferences;

import com.peltara.analytics2.Analytics;
import com.peltara.crypto2.StringCipher;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for the {@link NetworkAnalyticsTracker} instances
 */
public final class NetworkAnalyticsTrackerFactory implements Factory<NetworkAnalyticsTracker> {
  private final Provider<Analytics> analytics;
  private final Provider<SharedPreferences> preferences;
  /**
   * configStore supplies the StringCipher handed to the tracker, which passes it to its
   * SecureStore.
   */
  private final Provider<StringCipher> configStore;

  public NetworkAnalyticsTrackerFactory(Provider<Analytics> analytics, Provider<SharedPreferences> preferences,
                                        Provider<StringCipher> configStore) {
    this.analytics = analytics;
    this.preferences = preferences;
    this.configStore = configStore;
  }

  @Override
  public NetworkAnalyticsTracker get() {
    return new NetworkAnalyticsTracker(analytics.get(), preferences.get(), configStore.get());
  }

  public static NetworkAnalyticsTrackerFactory create(Provider<Analytics> analytics,
                                                      Provider<SharedPreferences> preferences, Provider<StringCipher> configStore) {
    return new NetworkAnalyticsTrackerFactory(analytics, preferences, configStore);
  }
}
