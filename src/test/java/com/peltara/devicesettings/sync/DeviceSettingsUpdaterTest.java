package com.peltara.devicesettings.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.peltara.account.features.AccountSettings;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.account.features.TokenHolder;
import com.peltara.androidcommons.util.UuidGenerator;
import com.peltara.app.membership.GroupMembership;
import com.peltara.account.features.UserSettings;
import com.peltara.pcp.event.PcpEventSource;
import com.peltara.pcp.feature.EndpointParameters;
import com.peltara.registration.anonymous.parameters.AnonymousRegistrationParameters;
import com.peltara.y0.v.m.t.model.DeviceSettingsParameters;
import com.peltara.plugin.account.internal.devicesettings.DeviceSettingsStorage;
import com.peltara.settings.events.DeviceSettingsUpdate;
import com.peltara.settings.events.shared.LanguageSettings;
import com.peltara.settings.events.user.TimeSettings;
import com.peltara.y0.v.service.DeviceCheckService;
import com.squareup.wire.Message;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

/**
 * On a device settings change, only the language or time zone that differs from the last stored
 * one is sent, and only with a token; after a send the new values are stored, so nothing goes out
 * again until the device changes.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingsUpdaterTest {
    private final Locale locale = Locale.getDefault();
    private final TimeZone timeZone = TimeZone.getDefault();

    private String token = "master-token";
    private String language = "en-US";
    private String zone = "UTC";

    @After
    public void restoreDefaults() {
        Locale.setDefault(locale);
        TimeZone.setDefault(timeZone);
    }

    @Test
    public void onlyChangedSettingsAreSentAndThenRemembered() {
        Locale.setDefault(Locale.US);
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        PublishSubject<Message> metron = PublishSubject.create();
        List<Message> sent = new ArrayList<>();
        metron.subscribe(sent::add);
        DeviceSettingsUpdater updater = new DeviceSettingsUpdater(new NoStatus(), new NoEvents(),
                new Token(), new Storage(), Schedulers.immediate(), metron, new UuidGenerator(),
                new NoAccount(), Observable.never(), Observable.never(), new NotMember(), new NotMember(),
                new NotMember());

        updater.onReceive();
        assertEquals(1, sent.size());
        DeviceSettingsUpdate first = (DeviceSettingsUpdate) sent.get(0);
        assertEquals(new TimeSettings("Europe/Berlin"), first.time_settings);
        assertNull("unchanged language is not sent", first.language_settings);
        assertEquals("Europe/Berlin", zone);

        updater.onReceive();
        assertEquals("unchanged settings are not sent again", 1, sent.size());

        Locale.setDefault(Locale.GERMANY);
        token = "";
        updater.onReceive();
        assertEquals("nothing is sent without a token", 1, sent.size());
        assertEquals("en-US", language);

        token = "master-token";
        updater.onReceive();
        assertEquals(2, sent.size());
        DeviceSettingsUpdate second = (DeviceSettingsUpdate) sent.get(1);
        assertEquals(new LanguageSettings("de-DE"), second.language_settings);
        assertNull("unchanged time zone is not sent", second.time_settings);
        assertEquals("de-DE", language);
    }

    private class Token implements TokenHolder {
        @Override public String getToken() { return token; }
        @Override public void setToken(String value) { token = value; }
    }

    private class Storage implements DeviceSettingsStorage {
        @Override public String getLanguage() { return language; }
        @Override public void setLanguage(String value) { language = value; }
        @Override public String getTimeZone() { return zone; }
        @Override public void setTimeZone(String value) { zone = value; }
    }

    private static class NoStatus implements DeviceCheckService {
        @Override public Observable<Boolean> fetchStatus(EndpointParameters p) {
            return Observable.empty();
        }
        @Override public Observable<UserSettings> fetchDeviceInfo(
                EndpointParameters p) {
            return Observable.empty();
        }
    }

    private static class NoEvents implements PcpEventSource {
        @Override public Observable<AnonymousRegistrationParameters> observeEvents() { return Observable.empty(); }
        @Override public Observable<DeviceSettingsParameters> observeStatus() { return Observable.empty(); }
    }

    private static class NoAccount implements AccountSettingsProvider {
        @Override public AccountSettings getSettings() { return null; }
        @Override public Observable<AccountSettings> observeSettings() { return Observable.empty(); }
        @Override public void updateSettings(AccountSettings settings) { }
    }

    private static class NotMember implements GroupMembership {
        @Override public boolean isMember() { return false; }
        @Override public Observable<Boolean> getMembership() { return Observable.just(false); }
    }
}
