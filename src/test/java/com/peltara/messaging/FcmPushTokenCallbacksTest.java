package com.peltara.messaging;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FcmPushTokenCallbacksTest {

    /**
     * With no Firebase configuration the token can't be fetched; the first to ask for it (the
     * start's token sync) still gets the token FCM hands over later, as does a later asker.
     */
    @Test
    public void firstAskWithoutFirebaseStillGetsLaterTokens() {
        FcmPushTokenCallbacks callbacks = new FcmPushTokenCallbacks();
        List<Object> first = new ArrayList<>();
        callbacks.registrationStream().subscribe(registration -> first.add(registration.getRegistrationId()), first::add);
        List<Object> second = new ArrayList<>();
        callbacks.registrationStream().subscribe(registration -> second.add(registration.getRegistrationId()), second::add);

        callbacks.onTokenRefreshed("fcm-2");
        assertEquals(List.of("fcm-2"), first);
        assertEquals(List.of("fcm-2"), second);
    }
}
