/*
 * Keeps the protection config in shared preferences and mirrors each change into a
 * BehaviorSubject. get builds a config from three preference booleans, and update writes them and
 * then emits the new config. asObservable hands out the subject, seeding it from preferences when
 * it is empty. refreshState is the startup entry: it runs one-time migrations, emits the current
 * config and subscribes to the flush stream, where each emission switches monitoring off. get,
 * update and saveState synchronize on the instance.
 */
package com.peltara.plugin.security.internal;

import android.content.SharedPreferences;

import com.peltara.app.membership.GroupMembership;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.events3.ProtectionConfig;
import com.peltara.events3.ProtectionConfigStore;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class SecurityStateHolder implements ProtectionConfigStore {

    private static final String AV_FILE_SCAN = "av_file_scan";
    private static final String AV_MTN = "av_mtn";
    private static final String ANTIVIRUS = "antivirus";
    private static final String PREF_SECURITY_SETTING_MIGRATED = "com.peltara.plugin.security.internal.PREF_SECURITY_SETTING_MIGRATED";

    private static final String IS_FIRST_TIME_UPGRADE = "is_aas_enabled_firsttime_upgrade";

    public static final String KEY_UNREG_AUTO_SCAN_INSTALL = "key_unregautoscan_installscan";
    public static final String KEY_UNREG_AUTO_SCAN_WEEKLY = "key_unregautoscan_weeklyscan";

    private final SharedPreferences preferences;
    private final AccountSettingsProvider accountSettingsProvider;
    private final LegacyConfigReader legacyConfigReader;
    private final GroupMembership membership;
    private final Observable<Void> flushObservable;
    private final BehaviorSubject<ProtectionConfig> subject;

    public SecurityStateHolder(SharedPreferences preferences,
            AccountSettingsProvider accountSettingsProvider,
            LegacyConfigReader legacyConfigReader,
            GroupMembership membership,
            Observable<Void> flushObservable) {
        LoggerFactory.getLogger(SecurityStateHolder.class);
        this.subject = BehaviorSubject.create();
        this.preferences = preferences;
        this.accountSettingsProvider = accountSettingsProvider;
        this.legacyConfigReader = legacyConfigReader;
        this.membership = membership;
        this.flushObservable = flushObservable;
    }

    /**
     * apply changes the in-memory preferences at once and writes to disk asynchronously, so a get
     * right after this already sees the new values.
     */
    private synchronized void saveState(ProtectionConfig state) {
        preferences.edit()
                .putBoolean(ANTIVIRUS, state.isMonitoringEnabled())
                .putBoolean(AV_MTN, state.isNotifyEnabled())
                .putBoolean(AV_FILE_SCAN, state.isQuarantineEnabled())
                .apply();
    }

    /**
     * The legacy step runs until the migrated flag is stored; it feeds the current config to the
     * reader and saves the result. The upgrade step runs only when the account is not registered:
     * it sets monitoring from the unregistered auto scan prefs, then marks the flag. For a
     * registered account the flag is never set, so the registration check repeats on every
     * refresh.
     */
    private void migrateSettings() {
        if (!isMigrated()) {
            ProtectionConfig c = legacyConfigReader.readSettings(get());
            update(c);
            setMigrated(true);
        }
        if (!isFirstTimeUpgrade()) {
            if (!checkAasState()) {
                boolean enabled = isUnregisteredAutoScanEnabled();
                ProtectionConfig.Builder builder = ProtectionConfig.toBuilder(get());
                builder.setMonitoringEnabled(enabled);
                ProtectionConfig c = builder.build();
                update(c);
                markFirstTimeUpgrade();
            }
        }
    }

    private boolean isFirstTimeUpgrade() {
        return preferences.getBoolean(IS_FIRST_TIME_UPGRADE, false);
    }

    private boolean checkAasState() {
        return accountSettingsProvider.getSettings().isRegistered();
    }

    private boolean isMigrated() {
        return preferences.getBoolean(PREF_SECURITY_SETTING_MIGRATED, false);
    }

    private void markFirstTimeUpgrade() {
        preferences.edit().putBoolean(IS_FIRST_TIME_UPGRADE, true).apply();
    }

    /**
     * Each call adds another subscription to the flush stream, and the subscription is not kept.
     */
    public void refreshState() {
        migrateSettings();
        subject.onNext(get());
        flushObservable.subscribe(
                ignored -> {
                    ProtectionConfig.Builder builder = ProtectionConfig.toBuilder(get());
                    builder.setMonitoringEnabled(false);
                    ProtectionConfig c = builder.build();
                    update(c);
                }
        );
    }

    @Override
    public Observable<ProtectionConfig> asObservable() {
        // Seeding here means a subscriber gets a current value at once, even if refreshState has
        // not run yet.
        if (!subject.hasValue()) {
            subject.onNext(get());
        }
        return subject;
    }

    @Override
    public synchronized ProtectionConfig get() {
        // Missing keys fall back to defaults: monitoring and notify off, quarantine on. A fresh
        // install therefore reads as only quarantine enabled.
        ProtectionConfig.Builder builder = ProtectionConfig.builder();
        builder.setMonitoringEnabled(preferences.getBoolean(ANTIVIRUS, false));
        builder.setNotifyEnabled(preferences.getBoolean(AV_MTN, false));
        builder.setQuarantineEnabled(preferences.getBoolean(AV_FILE_SCAN, true));
        return builder.build();
    }

    @Override
    public synchronized void update(ProtectionConfig state) {
        saveState(state);
        subject.onNext(state);
    }

    /**
     * Example: install key stored as false and weekly key absent gives false || false = false, and
     * membership is never consulted. Membership decides only when both keys are absent.
     */
    boolean isUnregisteredAutoScanEnabled() {
        final boolean wasInstallScanOn = preferences.getBoolean(KEY_UNREG_AUTO_SCAN_INSTALL, false);
        final boolean wasWeeklyScanOn = preferences.getBoolean(KEY_UNREG_AUTO_SCAN_WEEKLY, false);
        // Without any stored scan preference, fall back to the group membership.
        if (!preferences.contains(KEY_UNREG_AUTO_SCAN_INSTALL) && !preferences.contains(KEY_UNREG_AUTO_SCAN_WEEKLY)) {
            return membership.isMember();
        }
        return wasInstallScanOn || wasWeeklyScanOn;
    }

    private void setMigrated(boolean migrated) {
        preferences.edit()
                .putBoolean(PREF_SECURITY_SETTING_MIGRATED, migrated)
                .apply();
    }
}
