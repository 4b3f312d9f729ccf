package com.peltara.plugin.evsaza.internal;

import android.content.SharedPreferences;

import com.peltara.cache.SecurePreferences;
import com.peltara.pendingqueue.PendingRequestQueue;
import com.peltara.push.PushRegistration;
import com.peltara.restclient.ContentType;
import com.peltara.restclient.HttpMethod;
import com.peltara.restclient.LookoutRestRequest;
import com.peltara.restclient.RetryPolicy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.nio.charset.StandardCharsets;

/**
 * The device's push tokens (FCM/GCM and the SMS token), kept encrypted, and their upload to the
 * {@value #ENDPOINT} service through the persistent queue. A token set already uploaded is not
 * sent again.
 */
public class EvsazaCommandSource {
    private static final Logger log = LoggerFactory.getLogger(EvsazaCommandSource.class);
    static final String ENDPOINT = "push_tokens";
    static final String[] TOKEN_TYPES = { "GCM", "FCM", "SMS" };
    static final String KEY_TOKEN_PREFIX = "push_token_";
    static final String KEY_LAST_SYNCED = "last_synced_tokens";

    private final SharedPreferences prefs;
    private final PendingRequestQueue queue;
    private final RetryPolicy retryPolicy;
    private final SecurePreferences tokens;

    public EvsazaCommandSource(SharedPreferences prefs, PendingRequestQueue queue, RetryPolicy retryPolicy,
                               SecurePreferences tokens) {
        this.prefs = prefs;
        this.queue = queue;
        this.retryPolicy = retryPolicy;
        this.tokens = tokens;
    }

    public synchronized void addToken(PushRegistration registration) {
        tokens.putQuietly(KEY_TOKEN_PREFIX + registration.getType(), registration.getRegistrationId());
    }

    /**
     * Forgets every token and what was uploaded.
     */
    public synchronized void clear() {
        tokens.clear();
        prefs.edit().remove(KEY_LAST_SYNCED).apply();
    }

    /**
     * Queues an upload of the current token set when it differs from the last one queued. Must
     * not run on the main thread.
     */
    public synchronized void synchronize() {
        String body;
        try {
            body = buildBody();
        } catch (JSONException e) {
            log.error("[evsaza] Unable to build push token body", e);
            return;
        }
        if (body.equals(prefs.getString(KEY_LAST_SYNCED, null))) {
            return;
        }
        LookoutRestRequest request = new LookoutRestRequest.RequestBuilder(ENDPOINT, HttpMethod.PUT, ContentType.JSON)
                .setBody(body.getBytes(StandardCharsets.UTF_8))
                .setRetryPolicy(retryPolicy)
                .build();
        if (queue.tryEnqueue(request)) {
            prefs.edit().putString(KEY_LAST_SYNCED, body).apply();
        }
    }

    /**
     * {"pushTokens": {"tokens": [{"type": "fcm", "value": "..."}, ...]}}
     */
    private String buildBody() throws JSONException {
        JSONArray list = new JSONArray();
        for (String type : TOKEN_TYPES) {
            String value = tokens.getWithDefault(KEY_TOKEN_PREFIX + type, null);
            if (value != null) {
                list.put(new JSONObject().put("type", type.toLowerCase()).put("value", value));
            }
        }
        return new JSONObject().put("pushTokens", new JSONObject().put("tokens", list)).toString();
    }
}
