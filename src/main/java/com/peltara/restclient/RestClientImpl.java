package com.peltara.restclient;

import android.content.Context;

import com.peltara.endpoints.EndpointRegistry;
import com.peltara.persistentqueue.internal.QueueProcessingScheduler;
import com.peltara.restclient.auth.AuthToken;
import com.peltara.restclient.auth.NoAuthToken;
import com.peltara.restclient.discovery.DiscoveryEndpoint;
import com.peltara.restclient.discovery.SignatureVerifier;
import com.peltara.restclient.http.GzipRequestInterceptor;
import com.peltara.restclient.http.RequestConverter;
import com.peltara.restclient.http.ResponseBuilder;
import com.peltara.restclient.http.ResponseParser;
import com.peltara.restclient.http.UserAgentInterceptor;
import com.peltara.restclient.keymaster.EndpointLookup;
import com.peltara.restclient.keymaster.KeymasterClient;
import com.peltara.restclient.keymaster.TokenCache;
import com.peltara.restclient.loadshed.LoadShedException;
import com.peltara.restclient.loadshed.LoadShedPolicy;
import com.peltara.restclient.loadshed.LoadShedder;
import com.peltara.restclient.pinning.PinningConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.concurrent.TimeUnit;

/**
 * {@link RestClient} over OkHttp. A request names its endpoint in {@link EndpointRegistry} (or
 * carries its own host); endpoints of a keymaster cluster get the cluster's token in the
 * {@value #AUTH_HEADER} header. Services that answer 429 or 503 are load shed for the time the
 * answer asks for. See {@link EndpointLookup} for pointing every endpoint at a local server.
 */
public abstract class RestClientImpl implements RestClient {
    private static final Logger logger = LoggerFactory.getLogger(RestClientImpl.class);

    static final String AUTH_HEADER = "Auth-Token";

    private final Context context;
    private final OkHttpClient httpClient;
    private final EndpointLookup endpointLookup;
    private final AuthToken authToken;
    private final SignatureVerifier signatureVerifier;
    private final Cancelable authChecker;
    private final Resettable reauthHandler;
    private final LoadShedder loadShedder;
    private final ResponseParser responseParser;
    private final RequestConverter requestConverter = new RequestConverter();
    private final ResponseBuilder responseBuilder = new ResponseBuilder();
    private KeymasterClient keymasterClient;
    private volatile boolean open = true;

    RestClientImpl(Context context, OkHttpClient httpClient, EndpointLookup endpointLookup, AuthToken authToken,
                   SignatureVerifier signatureVerifier, Cancelable authChecker, Resettable reauthHandler) {
        this.context = context;
        this.httpClient = httpClient;
        this.endpointLookup = endpointLookup;
        this.authToken = authToken;
        // Kept for signed service-discovery documents; the static registry needs no check.
        this.signatureVerifier = signatureVerifier;
        this.authChecker = authChecker;
        this.reauthHandler = reauthHandler;
        this.loadShedder = new LoadShedder();
        this.responseParser = new ResponseParser(loadShedder);
    }

    static OkHttpClient createHttpClient(Context context) {
        return new OkHttpClient.Builder()
                .addInterceptor(new UserAgentInterceptor(context))
                .addInterceptor(new GzipRequestInterceptor())
                .certificatePinner(new PinningConfig().buildPinner())
                .connectTimeout(RetryPolicy.DEFAULT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .readTimeout(RetryPolicy.DEFAULT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .build();
    }

    /**
     * How many times a failed call is tried again under the given policy.
     */
    protected abstract int getMaxRetries(RetryPolicy policy);

    @Override
    public RestResponse execute(LookoutRestRequest request) throws RestException, LoadShedException {
        return execute(request, 0L);
    }

    /**
     * @param timeoutPeriod the time for the whole call including retries, in ms; 0 for none
     */
    @Override
    public RestResponse execute(LookoutRestRequest request, long timeoutPeriod) throws RestException, LoadShedException {
        if (!open) {
            throw new RestException("RestClient is closed");
        }
        String serviceName = request.getServiceName();
        LoadShedPolicy policy = loadShedder.getPolicy(serviceName);
        if (policy != null) {
            throw new LoadShedException(policy, "Service " + serviceName + " unavailable. Try again after "
                    + policy.getRemainingMillis() + " ms.");
        }

        String baseUrl;
        String keymasterName = null;
        if (request.getHost() != null) {
            baseUrl = request.getHost();
        } else {
            DiscoveryEndpoint endpoint = endpointLookup.getEndpoint(serviceName);
            baseUrl = endpoint.getUrl();
            if (request.isAuthenticated() && authToken.requiresAuth()) {
                keymasterName = endpoint.getKeymasterServiceName();
            }
        }

        RetryPolicy retryPolicy = request.getRetryPolicy();
        int maxRetries = getMaxRetries(retryPolicy);
        long deadline = timeoutPeriod > 0 ? System.currentTimeMillis() + timeoutPeriod : 0;
        for (int attempt = 0; ; attempt++) {
            Request httpRequest = toHttpRequest(request, baseUrl, keymasterName);
            try {
                Response response = responseBuilder.execute(clientFor(retryPolicy, attempt, deadline),
                        httpRequest, serviceName);
                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED && keymasterName != null && attempt < maxRetries) {
                    // The cached token was refused: fetch a new one and try again.
                    response.close();
                    keymaster().invalidateToken(keymasterName);
                    continue;
                }
                return responseParser.parse(response, serviceName);
            } catch (IOException e) {
                boolean timeLeft = deadline == 0 || System.currentTimeMillis() < deadline;
                if (attempt >= maxRetries || !timeLeft) {
                    throw new RestException.CausedException("Request to " + serviceName + " failed", e);
                }
                logger.info("[rest] {} failed on attempt {}: {}; retrying", serviceName, attempt + 1, e.toString());
            }
        }
    }

    private Request toHttpRequest(LookoutRestRequest request, String baseUrl, String keymasterName)
            throws RestException, LoadShedException {
        Request httpRequest;
        try {
            httpRequest = requestConverter.convert(request, baseUrl);
        } catch (IllegalArgumentException e) {
            throw new RestException.CausedException("Unable to build request", e);
        }
        if (keymasterName == null) {
            return httpRequest;
        }
        return httpRequest.newBuilder().header(AUTH_HEADER, keymaster().getToken(keymasterName)).build();
    }

    /**
     * The policy's wait time for this attempt bounds connecting and reading; the deadline bounds
     * the whole call.
     */
    private OkHttpClient clientFor(RetryPolicy policy, int attempt, long deadline) throws IOException {
        int waitMs = policy == null ? 0 : policy.getWaitTimeInMillis(attempt);
        if (waitMs <= 0 && deadline == 0) {
            return httpClient;
        }
        OkHttpClient.Builder builder = httpClient.newBuilder();
        if (waitMs > 0) {
            builder.connectTimeout(waitMs, TimeUnit.MILLISECONDS).readTimeout(waitMs, TimeUnit.MILLISECONDS);
        }
        if (deadline != 0) {
            long remaining = deadline - System.currentTimeMillis();
            if (remaining <= 0) {
                throw new IOException("Timed out before attempt " + (attempt + 1));
            }
            builder.callTimeout(remaining, TimeUnit.MILLISECONDS);
        }
        return builder.build();
    }

    private synchronized KeymasterClient keymaster() {
        if (keymasterClient == null) {
            keymasterClient = new KeymasterClient(authToken, endpointLookup, httpClient, responseParser,
                    new TokenCache(context), authChecker, reauthHandler);
        }
        return keymasterClient;
    }

    /**
     * Looks the stream's endpoint up in the registry.
     */
    @Override
    public DiscoveryEndpoint openStream(String streamName) throws RestException, LoadShedException {
        if (!open) {
            throw new RestException("RestClient is closed");
        }
        return endpointLookup.getEndpoint(streamName);
    }

    @Override
    public void close() {
        open = false;
    }

    /**
     * A full URL gets the base URL setting of {@link EndpointLookup}; a relative path is put under
     * that base, and stays relative without one.
     */
    @Override
    public String resolveUrl(String relativeCall) {
        if (relativeCall.startsWith("http://") || relativeCall.startsWith("https://")) {
            return endpointLookup.rewrite(relativeCall);
        }
        String base = EndpointLookup.getBaseUrlOverride();
        if (base == null) {
            return relativeCall;
        }
        return (base.endsWith("/") ? base.substring(0, base.length() - 1) : base)
                + (relativeCall.startsWith("/") ? "" : "/") + relativeCall;
    }

    @Override
    public boolean isOpen() {
        return open;
    }

    @Override
    public void sendPending(String queueName) {
        new QueueProcessingScheduler(context).scheduleQueue(queueName);
    }

    /**
     * Tries a failed call again up to the request's {@link RetryPolicy#getMaxNumRetries()}.
     */
    public static class RetryingRestClient extends RestClientImpl {

        public RetryingRestClient(Context context, AuthToken authToken, SignatureVerifier verifier,
                                  Cancelable cancelable, Resettable reseter) {
            this(context, createHttpClient(context), new EndpointLookup(new EndpointRegistry()), authToken,
                    verifier, cancelable, reseter);
        }

        RetryingRestClient(Context context, OkHttpClient httpClient, EndpointLookup endpointLookup,
                           AuthToken authToken, SignatureVerifier verifier, Cancelable cancelable,
                           Resettable reseter) {
            super(context, httpClient, endpointLookup, authToken, verifier, cancelable, reseter);
        }

        @Override
        protected int getMaxRetries(RetryPolicy policy) {
            return policy == null ? 0 : Math.max(0, policy.getMaxNumRetries());
        }
    }

    /**
     * Tries each call once and sends no keymaster token.
     */
    public static class NonRetryingRestClient extends RetryingRestClient {

        public NonRetryingRestClient(Context context, SignatureVerifier verifier, Cancelable cancelable) {
            this(context, createHttpClient(context), new EndpointLookup(new EndpointRegistry()), verifier,
                    cancelable);
        }

        NonRetryingRestClient(Context context, OkHttpClient httpClient, EndpointLookup endpointLookup,
                              SignatureVerifier verifier, Cancelable cancelable) {
            super(context, httpClient, endpointLookup, new NoAuthToken(), verifier, cancelable, () -> { });
        }

        @Override
        protected int getMaxRetries(RetryPolicy policy) {
            return 0;
        }
    }
}
