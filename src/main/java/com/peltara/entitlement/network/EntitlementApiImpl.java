/*
 * Sends the entitlement request through the REST client and turns the response into an
 * EntitlementState. The constructor builds a Gson instance with the entitlement adapter factory so
 * that the body parses through the AutoValue adapters. Status 200 yields the parsed state, and
 * 304, 403 and 404 yield null. Any other status, or a RestException or LoadShedException, becomes
 * EntitlementException.
 */
package com.peltara.entitlement.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.peltara.entitlement.api.EntitlementApi;
import com.peltara.entitlement.api.EntitlementException;
import com.peltara.entitlement.model.EntitlementState;
import com.peltara.restclient.LookoutRestRequest;
import com.peltara.restclient.RestClientProvider;
import com.peltara.restclient.RestException;
import com.peltara.restclient.RestResponse;
import com.peltara.restclient.RetryPolicy;
import com.peltara.restclient.loadshed.LoadShedException;

public class EntitlementApiImpl implements EntitlementApi {

    private static final int NOT_FOUND = 404;
    private static final int FORBIDDEN = 403;
    private static final int NOT_MODIFIED = 304;
    private static final int OK = 200;

    private final RestClientProvider restClient;
    private final Gson gson;

    EntitlementApiImpl(RestClientProvider restClient) {
        this.restClient = restClient;
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Without this factory Gson would have no adapter for the abstract EntitlementState and
        // AccountState types.
        gsonBuilder.registerTypeAdapterFactory(EntitlementGsonAdapterFactory.create());
        gson = gsonBuilder.create();
    }

    @Override
    public EntitlementState fetchEntitlement(RetryPolicy retryPolicy) throws EntitlementException {
        try {
            LookoutRestRequest.RequestBuilder requestBuilder = new LookoutRestRequest.ServiceRequestBuilder("entitlement");
            requestBuilder.retryPolicy(retryPolicy);
            LookoutRestRequest request = requestBuilder.build();

            RestResponse response = restClient.getClient().execute(request);
            int statusCode = response.getStatusCode();
            if (statusCode == OK) {
                // new String decodes the body bytes with the platform default charset.
                return gson.fromJson(new String(response.getBody()), EntitlementState.class);
            } else if (statusCode != NOT_MODIFIED && statusCode != FORBIDDEN && statusCode != NOT_FOUND) {
                throw new EntitlementException();
            }

            // Reached only for 304, 403 or 404, where callers get null instead of a state.
            return null;

        } catch (LoadShedException | RestException e) {
            throw new EntitlementException();
        }
    }


}
