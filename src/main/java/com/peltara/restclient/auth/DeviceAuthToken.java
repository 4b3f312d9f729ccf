/*
 * Exchanges a device token for per-service tokens. createRequest builds a URL-encoded POST to a
 * fixed device-token path on the given host, with the path argument sent as form parameter "s" and
 * the stored device token sent in an "Auth-Token" header. parseToken reads the service's entry
 * from the "service_tokens" object of the JSON reply.
 */
package com.peltara.restclient.auth;

import com.peltara.androidcommons.util.Charsets;
import com.peltara.restclient.ContentType;
import com.peltara.restclient.HttpMethod;
import com.peltara.restclient.LookoutRestRequest;
import com.peltara.restclient.RestException;
import com.peltara.restclient.RestResponse;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceAuthToken extends AuthToken {

    protected final String authToken;

    public DeviceAuthToken(String deviceAuthToken) {
        this.authToken = deviceAuthToken;
    }

    @Override
    public LookoutRestRequest createRequest(String host, String path) {
        Map<String,String> bodyParams = new HashMap<String,String>();
        bodyParams.put("s", path);
        LookoutRestRequest.RequestBuilder requestBuilder =
                new LookoutRestRequest.RequestBuilder(null, HttpMethod.POST, ContentType.URL_ENCODED);
        requestBuilder.setHost(host);
        requestBuilder.setPath("/api/auth/public/v1/device_token_m");
        requestBuilder.setParams(bodyParams);

        LookoutRestRequest tokenRequest = requestBuilder.build();
        // The header is put on the built request, not on the builder, so it is added after build()
        // has set up the request.
        tokenRequest.putHeader("Auth-Token", authToken);
        return tokenRequest;
    }

    @Override
    public String parseToken(RestResponse response, String serviceName)
            throws RestException {

        // The body bytes are decoded as UTF-8 before JSON parsing.
        String json = new String(response.getBody(), Charsets.UTF8);
        String serviceToken = null;
        try {
            JSONObject obj = new JSONObject(json);
            // getJSONObject and getString throw JSONException when "service_tokens" or the
            // service's key is absent, so a missing token becomes a RestException rather than a
            // null return.
            serviceToken = obj.getJSONObject("service_tokens").getString(serviceName);
        } catch (JSONException e) {
            throw new RestException("Error parsing response JSON", e);
        }

        return serviceToken;
    }
}
