/*
 * Supplies two settings read from the device each time they are asked for: the current time zone
 * and the default locale as a language tag. Nothing is cached, so a change to the device defaults
 * shows up on the next getSettings call.
 */
package com.peltara.plugin.settings.internal.defaults;

import com.peltara.app.core.device.LocaleUtils;
import com.peltara.vpn.settings.Setting;
import com.peltara.vpn.settings.SettingsSource;
import com.peltara.settings.device.LanguageSetting;
import com.peltara.settings.user.TimeZoneSetting;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import rx.Observable;

/**
 * The default {@link SettingsSource} which publishes
 * the device's default time zone and locale.
 */
public class DefaultSettings implements SettingsSource {

    private LanguageSetting buildLanguageSetting() {
        String locale = LocaleUtils.toTag(Locale.getDefault());
        LanguageSetting.Builder builder = LanguageSetting.builder();
        builder.setLocale(locale);
        return builder.buildSetting();
    }

    private TimeZoneSetting buildTimeZoneSetting() {
        TimeZoneSetting.Builder builder = TimeZoneSetting.builder();
        // Calendar.getInstance() uses the default time zone, so this returns the device's current
        // zone.
        builder.setTimeZone(Calendar.getInstance().getTimeZone());
        return builder.build();
    }

    @Override
    public List<? extends Setting> getSettings() {
        // Time zone comes first, then language. Arrays.asList gives a fixed-size list, so callers
        // cannot add to or remove from it.
        return Arrays.asList(buildTimeZoneSetting(), buildLanguageSetting());
    }

    @Override
    public Observable<Void> getSyncResult() {
        // This source never emits and never completes, so subscribers never see a sync result from
        // it.
        return Observable.never();
    }
}
