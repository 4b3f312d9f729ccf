/*
 * Reads and writes the single safe-browsing enabled flag in the app's default SharedPreferences,
 * defaulting to true when the flag is unset, and notifies a settings listener after each change.
 * The first time the flag is enabled, the activation time is also recorded in SafeBrowsingPrefs.
 */
package com.peltara.safebrowsingcore.internal;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.peltara.app.AppComponent;
import com.peltara.components.Components;
import com.peltara.safebrowsing.OptionsStore;
import com.peltara.safebrowsing.ToggleOptions;
import com.peltara.safebrowsing.ValueListener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stores/Retrieves Safe Browsing setting onto a {@link SharedPreferences}
 */
public class SafeBrowsingSettingsStore implements OptionsStore {
    private static final Logger LOG = LoggerFactory.getLogger(SafeBrowsingSettingsStore.class);

    public static final Boolean defaultEnabled = true;

    private final SharedPreferences prefs;
    private final SafeBrowsingPrefs statsPrefs;
    private final ValueListener<ToggleOptions> settingsPublisher;
    private static OptionsStore instance;

    /**
     * Builds the default wiring from the app component and the shared SettingsNotifier; the
     * package-private constructor takes these directly.
     */
    private SafeBrowsingSettingsStore() {
        this(
            PreferenceManager.getDefaultSharedPreferences(Components.getComponent(AppComponent.class).getApplication()),
            SafeBrowsingPrefs.getInstance(),
            (ValueListener) SettingsNotifier.Companion.get());
    }

    public static synchronized OptionsStore getInstance() {
        if (instance == null) {
            instance = new SafeBrowsingSettingsStore();
        }
        return instance;
    }

    SafeBrowsingSettingsStore(SharedPreferences prefs, SafeBrowsingPrefs statsPrefs, ValueListener<ToggleOptions> settingsPublisher) {
        this.prefs = prefs;
        this.statsPrefs = statsPrefs;
        this.settingsPublisher = settingsPublisher;
    }

    /**
     * Only the enabled field of the returned options is set from storage.
     */
    @Override
    public synchronized ToggleOptions get() {
        ToggleOptions.Builder builder = ToggleOptions.builder();
        builder.enabled(prefs.getBoolean("SafeBrowsingEnabledSettingKey", defaultEnabled));
        return builder.build();
    }

    /**
     * Stores the flag, then records the activation time only when enabling with no time yet
     * stored, so re-enabling keeps the first date. The listener is notified last and receives the
     * caller's object rather than a fresh read.
     */
    @Override
    public synchronized void setOptions(ToggleOptions newOptions) {
        boolean newEnabledValue = newOptions.isEnabled();
        prefs.edit().putBoolean("SafeBrowsingEnabledSettingKey", newEnabledValue).apply();
        if (newEnabledValue && !statsPrefs.hasActivatedDate()) {
            statsPrefs.storeActivatedDate();
        }
        settingsPublisher.onValue(newOptions);
    }
}
