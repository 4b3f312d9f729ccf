package com.peltara.fcm.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.peltara.messaging.LocalBackend.ActivatedApplication.backend;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.peltara.messaging.LocalBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = PushMessagingTest.ActivatedApplication.class)
public class PushMessagingTest {
    private static final String TOKENS = "/ds-pushtoken/api/push/public/v1/tokens";
    private static final String MESSAGES = "/ds-pushmessage/api/push/public/v1/messages";
    private static final String FEATURES = "/api/entitler/v1/public/features";

    /** The manifest's application on an install whose account is activated, with its backend. */
    public static class ActivatedApplication extends LocalBackend.ActivatedApplication {
        @Override
        protected void beforeStart(LocalBackend backend, SharedPreferences.Editor settings) {
            backend.answer(MESSAGES, "{\"messages\": [{\"id\": \"c1\", \"category\": \"features\","
                    + " \"type\": \"update_features\", \"payload\": {}, \"timestamp\": 1}]}");
        }
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * A token handed to the messaging service is uploaded with the SMS token; a command push
     * makes the app download its commands and run them (the features command fetches the
     * account's features); a replayed and a malformed push id are refused.
     */
    @Test
    public void newTokenIsUploadedAndCommandPushRunsItsCommand() throws Exception {
        FirebaseMessagingServiceImpl service = Robolectric.buildService(FirebaseMessagingServiceImpl.class).create().get();

        service.onNewToken("fcm-token-1");
        // The start's sync may upload the SMS token alone first; the new token goes up with it.
        List<String> uploads = backend.await(r -> r.startsWith("PUT " + TOKENS) && r.contains("fcm-token-1"), 1);
        assertEquals(1, uploads.size());
        assertTrue(uploads.get(0), uploads.get(0).contains("{\"type\":\"fcm\",\"value\":\"fcm-token-1\"}"));
        assertTrue(uploads.get(0), uploads.get(0).contains("\"type\":\"sms\""));

        // The command push downloads its commands; the features command then fetches the account's features.
        service.onMessageReceived(push("101"));
        assertEquals(1, backend.await(r -> r.startsWith("GET " + MESSAGES), 1).size());
        List<String> sinceDownload = Collections.emptyList();
        for (int i = 0; i < 100 && !sinceDownload.stream().anyMatch(r -> r.startsWith("GET " + FEATURES)); i++) {
            List<String> all = backend.requests(r -> true);
            sinceDownload = all.subList(all.indexOf(backend.requests(r -> r.startsWith("GET " + MESSAGES)).get(0)), all.size());
            Thread.sleep(100);
        }
        assertTrue(sinceDownload.toString(), sinceDownload.stream().anyMatch(r -> r.startsWith("GET " + FEATURES)));

        service.onMessageReceived(push("100"));
        service.onMessageReceived(push("1o2"));
        Thread.sleep(500);
        assertEquals(1, backend.requests(r -> r.startsWith("GET " + MESSAGES)).size());
    }

    private static RemoteMessage push(String id) {
        Bundle data = new Bundle();
        data.putString("evsaza_jti", id);
        data.putString("from", "1234567890");
        return new RemoteMessage(data);
    }
}
