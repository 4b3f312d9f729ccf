/*
 * Calls the provisioning OAuth endpoint to exchange a refresh token for a new access token, and
 * turns HTTP results into ApiException errors. refreshAccessToken wraps the whole exchange in a
 * deferred Single. It checks network and membership, posts the form, checks the status through the
 * error mapper, parses the body and stamps the token with the current time. Any failure reaches
 * the subscriber as an error of the Single after being logged.
 */
package com.peltara.plugin.attsn.internal.provisioning;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.peltara.androidcommons.util.ConnectivityHelper;
import com.peltara.app.membership.GroupMembership;
import com.peltara.snap.token.SnapTokenAdapters;
import com.peltara.net.auth.token.AccessTokenInfo;
import com.peltara.y0.c.errors.ApiException;
import com.peltara.y0.c.errors.ErrorType;
import com.peltara.graphql.error.ServiceProvisioningError;
import com.peltara.restclient.ContentType;
import com.peltara.restclient.HttpMethod;
import com.peltara.restclient.LookoutRestRequest;
import com.peltara.restclient.RestClient;
import com.peltara.restclient.RestException;
import com.peltara.restclient.RestResponse;
import com.peltara.restclient.loadshed.LoadShedException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Single;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;

import java.util.HashMap;
import java.util.Map;

/**
 * Service Provisioning (SnSp) API connector that sends requests and parses responses.
 */
public class ServiceProvisioningClient {

    private static final Logger log = LoggerFactory.getLogger(ServiceProvisioningClient.class);
    private final RestClient restClient;
    private final ConnectivityHelper connectivity;
    /**
     * Supplies the client id and secret sent with each refresh, read under the keys appKey and
     * appSecret.
     */
    private final Bundle credentialsBundle;
    private final ResponseErrorMapper statusMapper;
    private final GroupMembership provisioningPolicy;
    /**
     * Used by parseResponse for every class other than AccessTokenInfo.
     */
    private final Gson gson;
    /**
     * Used for AccessTokenInfo and for error bodies.
     */
    private final Gson responseGson;

    ServiceProvisioningClient(RestClient restClient,
                              ConnectivityHelper connectivity,
                              Bundle credentialsBundle,
                              ResponseErrorMapper statusMapper,
                              GroupMembership provisioningPolicy) {
        this.restClient = restClient;
        this.connectivity = connectivity;
        this.credentialsBundle = credentialsBundle;
        this.statusMapper = statusMapper;
        this.provisioningPolicy = provisioningPolicy;

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapterFactory(GeneratedTypeAdapterFactory.create());
        gson = gsonBuilder.create();
        GsonBuilder responseGsonBuilder = new GsonBuilder();
        responseGsonBuilder.registerTypeAdapterFactory(SnapTokenAdapters.create());
        responseGson = responseGsonBuilder.create();
    }

    /**
     * A null or empty body gives an empty error object instead of a parse attempt, so the mapper
     * still receives an instance.
     */
    private ServiceProvisioningError extractRequestError(String json) {
        if (StringUtils.isEmpty(json)) {
            log.debug("SnSp extractRequestError no json response");
            return ServiceProvisioningError.builder().build();
        }
        return responseGson.fromJson(json, ServiceProvisioningError.class);
    }

    /**
     * Form fields of an OAuth refresh-token grant. A key missing from the bundle gives a null
     * value, because Bundle.getString returns null.
     */
    private Map<String, String> buildRefreshParams(String refreshToken) {
        HashMap<String, String> params = new HashMap<>();
        params.put("client_secret", credentialsBundle.getString("appSecret"));
        params.put("client_id", credentialsBundle.getString("appKey"));
        params.put("grant_type", "refresh_token");
        params.put("refresh_token", refreshToken);
        return params;
    }

    /**
     * request to OAuth server for a new access_token using the provided refresh_token
     *
     * @param refreshToken : token to refresh access_token
     **/

    Single<AccessTokenInfo> refreshAccessToken(String refreshToken) {
        // fromCallable defers all work until subscription, and each subscription repeats the
        // request.
        return Single.fromCallable(() -> {

            // Fails before any network call when the device is offline or not a member.
            ensureProvisioningAllowed();

            LookoutRestRequest restRequest = new LookoutRestRequest.RequestBuilder("attsn_sp_token", HttpMethod.POST, ContentType.URL_ENCODED)
                    .params(buildRefreshParams(refreshToken))
                    .options(ProvisioningRequestOptions.OPTIONS)
                    .build();
            RestResponse restResponse;
            try {
                log.debug("SnSp refreshAccessToken request= " + restRequest.toString());
                restResponse = restClient.execute(restRequest, 65000L);
                log.debug("SnSp refreshAccessToken response= " + restResponse.toString());
            } catch (RestException | LoadShedException e) {
                log.debug("SnSp Exception during requesting Refresh Access Token " + e.getMessage());
                // Transport failures become REST_REQUEST_FAILED with the original exception as the
                // cause. An ApiException from the checks above passes through as it is.
                throw new ApiException(ErrorType.REST_REQUEST_FAILED, e.getMessage(), e);
            }
            // Throws ApiException for any mapped status other than OK before parsing starts.
            AccessTokenInfo accessTokenInfo = parseResponse(restResponse, AccessTokenInfo.class);
            AccessTokenInfo.Builder builder = AccessTokenInfo.toBuilder(accessTokenInfo);
            // Uses local time taken after the response is parsed, so the stamp marks receipt
            // rather than the start of the request.
            builder.setTimestamp(System.currentTimeMillis());
            return builder.build();
        })
                .doOnError(error -> log.error("SnSp" + error.getMessage()));

    }


    /**
     * Passes the status code and the parsed error body to the mapper. Any result other than OK
     * throws, carrying the raw body, the parsed error and the status code.
     */
    private ErrorType checkResponseStatus(RestResponse response) throws ApiException, JSONException {
        log.debug("SnSp getServiceProvisioningReturnStatus response http status code= " + response.getStatusCode());
        String json = extractJson(response);
        ErrorType errorType = statusMapper.mapHttpStatus(response.getStatusCode(), extractRequestError(json));
        log.debug("SnSp ServiceProvisioningReturnStatus= " + errorType);
        if (errorType != ErrorType.OK) {
            log.error("SnSp Http status code= " + response.getStatusCode());
            throw new ApiException(errorType, json, null, extractRequestError(json), response.getStatusCode());
        }
        return errorType;
    }

    /**
     * Network is checked first, so an offline device reports NO_NETWORK even when the membership
     * check would also fail.
     */
    private void ensureProvisioningAllowed() throws ApiException {
        if (!connectivity.isNetworkConnected()) {
            throw new ApiException(ErrorType.NO_NETWORK);
        }
        if (!provisioningPolicy.isMember()) {
            throw new ApiException(ErrorType.THIRD_PARTY_PROVISIONING_NOT_SUPPORTED);
        }
    }

    /**
     * Status is checked before parsing, so error bodies never reach the model parser. Only
     * IllegalStateException from Gson is converted to ApiException; other runtime exceptions pass
     * through.
     */
    private <S> S parseResponse(RestResponse restResponse, Class<S> classOfT) throws ApiException, JSONException {
        ErrorType returnStatus = checkResponseStatus(restResponse);
        log.debug("SnSp handleResponse returnStatus= " + returnStatus);
        try {
            // The body is read here through extractJson a second time, after checkResponseStatus
            // has already read it.
            return classOfT.equals(AccessTokenInfo.class)
                    ? responseGson.fromJson(extractJson(restResponse), classOfT)
                    : gson.fromJson(extractJson(restResponse), classOfT);
        } catch (IllegalStateException e) {
            throw new ApiException(" Gson could not parse response= " + restResponse.toString(), 109, e);
        }
    }

    /**
     * Body decoding is delegated to the mapper, and a null result is passed on to callers.
     */
    private String extractJson(RestResponse restResponse) {
        String json = statusMapper.parseResponseBody(restResponse.getBody());
        // the body may carry tokens, so only its length is logged
        log.debug("SnSp json length= " + (json == null ? 0 : json.length()));
        return json;
    }
}
