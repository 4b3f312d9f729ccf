package com.peltara.devicesettings.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.att.wifivpn.application.AppStartTest;
import com.peltara.account.features.UserSettings;
import com.peltara.pcp.event.RegistrationResponseParser;
import com.peltara.settings.events.DeviceSettingsUpdate;
import com.squareup.wire.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.subjects.PublishSubject;

@RunWith(RobolectricTestRunner.class)
@Config(application = RestfulSettingsStartTest.NewUserApplication.class)
public class RestfulSettingsStartTest {

    /** The manifest's application on a fresh install whose account has the restful settings feature. */
    public static class NewUserApplication extends AppStartTest.FreshWorkManagerApplication {
        @Override
        public void onCreate() {
            AppStartTest.features(this, "restful_settings");
            super.onCreate();
        }
    }

    /**
     * For a new user whose account has restful settings, the start's settings updater waits for the
     * registration result on the account subject (which the account activator publishes to); the
     * result's token lets it send the device's time zone to the app's metron messages.
     */
    @Test
    public void registrationResultSendsTheDeviceSettings() throws Exception {
        List<Message> metron = new CopyOnWriteArrayList<>();
        AppStartTest.<PublishSubject<Message>>graph("publishSubjectProvider")
                .filter(message -> message instanceof DeviceSettingsUpdate).subscribe(metron::add);
        PublishSubject<UserSettings> registrations = AppStartTest.graph("publishSubject8Provider");
        UserSettings registered = new RegistrationResponseParser().parse(("{\"device\":{\"guid\":\"dev-1\","
                + "\"auth\":{\"dmToken\":\"tok-1\"}},\"entitlement\":{\"features\":[\"vpn\"],\"accountState\":"
                + "{\"sku\":\"basic\",\"revision\":1,\"timestamp\":2,\"expiration\":3}}}").getBytes(StandardCharsets.UTF_8));

        // The updater subscribes on the IO scheduler as the start runs it; a result before that
        // reaches no one, so the result is published until the settings are sent.
        for (int i = 0; i < 150 && metron.isEmpty(); i++) {
            registrations.onNext(registered);
            Thread.sleep(200);
        }
        assertTrue(AppStartTest.await(() -> !metron.isEmpty()));
        DeviceSettingsUpdate update = (DeviceSettingsUpdate) metron.get(0);
        assertEquals(TimeZone.getDefault().getID(), update.time_settings.time_zone);
    }
}
