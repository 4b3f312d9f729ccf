package com.peltara.evsaza.android;

import android.content.Context;

import com.peltara.evsaza.CommandDownloader;
import com.peltara.restclient.LookoutRestRequest;
import com.peltara.restclient.RestClientProvider;
import com.peltara.restclient.RestException;
import com.peltara.restclient.RestResponse;
import com.peltara.restclient.RetryPolicy;
import com.peltara.restclient.loadshed.LoadShedException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

/**
 * Makes the {@link CommandDownloader} that reads the waiting commands from the
 * {@value #ENDPOINT} service.
 */
public class CommandDownloaderFactory {
    private static final Logger log = LoggerFactory.getLogger(CommandDownloaderFactory.class);
    static final String ENDPOINT = "push_messages";

    private final Context context;
    private final RestClientProvider restProvider;

    public CommandDownloaderFactory(Context context, RestClientProvider restProvider) {
        this.context = context;
        this.restProvider = restProvider;
    }

    /**
     * @param guid the device GUID, sent as the "guid" query parameter when known
     */
    public CommandDownloader create(final String guid) {
        return callback -> {
            try {
                download(guid, callback);
            } finally {
                callback.onAllCommandsProcessed();
            }
        };
    }

    /**
     * The service answers {"messages": [{"id", "category", "type", "payload", "timestamp"}, ...]}.
     * A message that cannot be read is skipped.
     */
    private void download(String guid, CommandDownloader.CommandProcessedCallback callback) {
        LookoutRestRequest.Builder builder = new LookoutRestRequest.ServiceRequestBuilder(ENDPOINT)
                .retryPolicy(new RetryPolicy());
        if (guid != null) {
            builder.queryParams(Collections.singletonMap("guid", guid));
        }
        RestResponse response;
        try {
            response = restProvider.getClient().execute(builder.build());
        } catch (RestException | LoadShedException e) {
            log.warn("[evsaza] Unable to download commands", e);
            return;
        }
        if (response.getStatusCode() != HttpURLConnection.HTTP_OK) {
            log.warn("[evsaza] Command download answered {}", response.getStatusCode());
            return;
        }
        JSONArray messages;
        try {
            messages = new JSONObject(new String(response.getBody(), StandardCharsets.UTF_8))
                    .optJSONArray("messages");
        } catch (JSONException e) {
            log.warn("[evsaza] Unreadable command list", e);
            return;
        }
        if (messages == null) {
            return;
        }
        for (int i = 0; i < messages.length(); i++) {
            try {
                JSONObject message = messages.getJSONObject(i);
                callback.onCommandProcessed(message.getString("id"), message.getString("category"),
                        message.getString("type"), message.optJSONObject("payload") == null
                                ? new JSONObject() : message.getJSONObject("payload"),
                        message.optLong("timestamp", System.currentTimeMillis()));
            } catch (JSONException e) {
                log.warn("[evsaza] Skipping unreadable command {}", i, e);
            }
        }
    }
}
