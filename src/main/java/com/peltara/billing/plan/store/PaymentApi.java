package com.peltara.billing.plan.store;

import com.peltara.androidcommons.util.ConnectivityHelper;
import com.peltara.plugin.billing.cashier.BillingException;
import com.peltara.restclient.ContentType;
import com.peltara.restclient.HttpMethod;
import com.peltara.restclient.LookoutRestRequest;
import com.peltara.restclient.RestClientProvider;
import com.peltara.restclient.RestException;
import com.peltara.restclient.RestResponse;
import com.peltara.restclient.RetryPolicy;
import com.peltara.restclient.loadshed.LoadShedException;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * JSON requests to the cashier service ("cashier_client"): the payment plans and the account.
 */
public class PaymentApi {
    static final String SERVICE_NAME = "cashier_client";

    private final RestClientProvider restClientProvider;
    private final ConnectivityHelper connectivity;

    public PaymentApi(RestClientProvider restClientProvider, ConnectivityHelper connectivity) {
        this.restClientProvider = restClientProvider;
        this.connectivity = connectivity;
    }

    /**
     * Sends params as the JSON body (or, for GET, as query parameters) to path and returns the
     * JSON answer.
     *
     * @throws BillingException when offline, on a transport error or on a status other than 200.
     */
    public JSONObject request(String path, Map<String, ?> params, HttpMethod method, int timeoutMs, int maxRetries)
            throws BillingException {
        return parseResponse(send(path, params, method, timeoutMs, maxRetries), 200, path);
    }

    /**
     * Like {@link #request}, but returns the response as received, whatever its status.
     */
    public RestResponse send(String path, Map<String, ?> params, HttpMethod method, int timeoutMs, int maxRetries)
            throws BillingException {
        if (!connectivity.isNetworkConnected()) {
            throw new BillingException("No network connection for " + path);
        }
        LookoutRestRequest.Builder builder = new LookoutRestRequest.RequestBuilder(SERVICE_NAME, method, ContentType.JSON);
        builder.setPath(path);
        builder.setRetryPolicy(new RetryPolicy(timeoutMs, maxRetries, RetryPolicy.DEFAULT_BACKOFF_MULT));
        if (params != null) {
            if (method.requiresBody()) {
                builder.setBody(new JSONObject(params).toString().getBytes(StandardCharsets.UTF_8));
            } else {
                java.util.HashMap<String, String> query = new java.util.HashMap<>();
                for (Map.Entry<String, ?> entry : params.entrySet()) {
                    query.put(entry.getKey(), String.valueOf(entry.getValue()));
                }
                builder.queryParams(query);
            }
        }
        try {
            return restClientProvider.getClient().execute(builder.build(), timeoutMs);
        } catch (RestException | LoadShedException e) {
            throw new BillingException("Request to " + path + " failed", e);
        }
    }

    /**
     * The JSON body of response when its status is expectedStatus.
     *
     * @throws BillingException for a null response, another status or a body that is not JSON.
     */
    public JSONObject parseResponse(RestResponse response, int expectedStatus, String path) throws BillingException {
        if (response == null) {
            throw new BillingException("No response from " + path);
        }
        if (response.getStatusCode() != expectedStatus) {
            throw new BillingException("Unexpected status " + response.getStatusCode() + " from " + path);
        }
        try {
            return new JSONObject(new String(response.getBody(), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new BillingException("Error parsing response of " + path, e);
        }
    }
}
