package com.peltara.y0.c.d.d.snaptoken;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.peltara.clock.util.DigestUtil;
import com.peltara.registration2.SnapRequest;
import com.peltara.restclient.ContentType;
import com.peltara.restclient.HttpMethod;
import com.peltara.restclient.LookoutRestRequest;
import com.peltara.restclient.RestClient;
import com.peltara.restclient.RestResponse;
import com.peltara.snap.token.SnapTokenAdapters;
import com.peltara.snap.token.generator.SnapTokenException;
import com.peltara.snap.token.generator.SnapTokenGenerationStatus;
import com.peltara.snap.token.generator.SnapTokenGenerator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.nio.charset.StandardCharsets;
import java.util.List;

import rx.Single;

/**
 * Asks the carrier's SNAP service for an identity token. Each request carries a fresh nonce and
 * the next request id, both kept in the SnapRequest store; the answer counts only when the entry
 * for that request id reports OK and echoes the nonce.
 */
public class SchedulerSource implements SnapTokenGenerator {
    private static final Logger logger = LoggerFactory.getLogger(SchedulerSource.class);

    static final String SNAP_TOKEN_SERVICE = "att_snap_token";

    private final RestClient restClient;
    private final SnapTokenRequest snapTokenRequest;
    private final SnapRequest store;
    private final Gson gson;

    public SchedulerSource(RestClient restClient, SnapTokenRequest snapTokenRequest, SnapRequest store) {
        this.restClient = restClient;
        this.snapTokenRequest = snapTokenRequest;
        this.store = store;
        this.gson = new GsonBuilder().registerTypeAdapterFactory(SnapTokenAdapters.create()).create();
    }

    /**
     * @param hostName       the host the request is addressed to, sent as the Host header
     * @param timeoutSeconds how long to wait for the answer
     */
    @Override
    public Single<String> generateSnapToken(String hostName, int timeoutSeconds) {
        return Single.fromCallable(() -> {
            String nonce = DigestUtil.generateToken();
            Integer lastRequestId = store.getRequestId();
            int requestId = lastRequestId == null ? 1 : lastRequestId + 1;
            store.setRequestId(requestId);
            store.setRefreshToken(nonce);

            LookoutRestRequest.Builder builder = new LookoutRestRequest.RequestBuilder(SNAP_TOKEN_SERVICE,
                    HttpMethod.POST, ContentType.JSON);
            builder.setHeaders(snapTokenRequest.buildHeaders(hostName));
            builder.setBody(snapTokenRequest.buildRequestBody(nonce, requestId).toString()
                    .getBytes(StandardCharsets.UTF_8));
            RestResponse response = restClient.execute(builder.build(), timeoutSeconds * 1000L);
            if (response.getStatusCode() != 200) {
                throw new SnapTokenException(SnapTokenGenerationStatus.fromCode(response.getStatusCode()),
                        response.getStatusCode());
            }
            List<SnapTokenResponse> entries = gson.fromJson(new String(response.getBody(), StandardCharsets.UTF_8),
                    new TypeToken<List<SnapTokenResponse>>() { }.getType());
            if (entries != null) {
                for (SnapTokenResponse entry : entries) {
                    if (entry.getResponseId() != requestId) {
                        continue;
                    }
                    SnapTokenGenerationStatus status = SnapTokenGenerationStatus.fromCode(entry.getStatus());
                    if (status != SnapTokenGenerationStatus.OK) {
                        throw new SnapTokenException(status, entry.getStatus());
                    }
                    if (!nonce.equals(entry.getNonce())) {
                        throw new SnapTokenException("Snap token response does not echo the request nonce");
                    }
                    store.setAccessToken(entry.getData());
                    return entry.getData();
                }
            }
            logger.error("SnapToken no response entry for request {}", requestId);
            throw new SnapTokenException(SnapTokenGenerationStatus.OTHER);
        });
    }
}
