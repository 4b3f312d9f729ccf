/*
 * Keeps the email announcements flag in shared preferences and republishes it through a behavior
 * subject. buildEmailSetting always rereads preferences and defaults to enabled when no flag is
 * stored. onSettingChanged writes the new flag, then pushes the setting to the subject.
 * getSyncResult emits once for each change after the value the subject already holds.
 */
package com.peltara.plugin.settings.internal.defaults;

import android.content.SharedPreferences;

import com.peltara.vpn.settings.Setting;
import com.peltara.vpn.settings.SettingsSource;
import com.peltara.settings.user.AnnouncementSetting;
import com.peltara.settings.user.SettingListener;

import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * {@link SettingsSource} that publishes email announcement settings.
 */
public class EmailAnnouncementsSettings implements SettingListener, SettingsSource {

    private final SharedPreferences preferences;
    /**
     * Holds the latest setting. It stays empty until getSettingObservable seeds it or
     * onSettingChanged pushes a value.
     */
    private BehaviorSubject<AnnouncementSetting> announcementsSubject = BehaviorSubject.create();

    public EmailAnnouncementsSettings(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public List<? extends Setting> getSettings() {
        return Arrays.asList(buildEmailSetting());
    }

    @Override
    public Observable<Void> getSyncResult() {
        // getSettingObservable always leaves a value in the subject, and a behavior subject
        // replays that value to each new subscriber. skip(1) drops the replay, so only later
        // changes count, and each is mapped to null for Void.
        return getSettingObservable()
                .skip(1)
                .map(ignored -> null);
    }

    public AnnouncementSetting buildEmailSetting() {
        AnnouncementSetting.Builder builder = AnnouncementSetting.builder();
        builder.setAnnouncementsEnabled(preferences.getBoolean("email_announcements_enabled", true));
        return builder.build();
    }

    public Observable<AnnouncementSetting> getSettingObservable() {
        // Seeds the subject from preferences only when it has no value yet, so the stored value is
        // not pushed again on each call.
        if (!announcementsSubject.hasValue()) {
            announcementsSubject.onNext(buildEmailSetting());
        }
        return announcementsSubject;
    }

    @Override
    public void onSettingChanged(AnnouncementSetting updated) {
        boolean enabled = updated.isAnnouncementsEnabled();
        // Preferences are written before the subject emits. apply updates the in-memory copy at
        // once and writes to disk in the background, so a subscriber that calls buildEmailSetting
        // already sees the new flag.
        preferences.edit().putBoolean("email_announcements_enabled", enabled).apply();
        announcementsSubject.onNext(updated);
    }
}
