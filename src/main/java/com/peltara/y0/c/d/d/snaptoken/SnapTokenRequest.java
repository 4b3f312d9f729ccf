/*
 * Builds the JSON body and HTTP headers for a single snap token identity request. The body is an
 * array with one object that carries the request id, a fixed action, a fixed device id, the
 * caller's nonce and the injected application id. All headers are fixed except the host. Only when
 * the stored discovery cluster id is stage_qa2_mock are auth params and extra attributes merged
 * in.
 */
package com.peltara.y0.c.d.d.snaptoken;

import android.content.SharedPreferences;

import com.peltara.api.request.ParamsProvider;
import com.peltara.api.request.extra.AttributesProvider;
import com.peltara.snap.token.generator.SnapTokenException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SnapTokenRequest {

    private static final Logger LOG = LoggerFactory.getLogger(SnapTokenRequest.class);

    private final ParamsProvider authHeaderSource;
    private final SharedPreferences prefs;
    private final AttributesProvider headerSource;
    private final String applicationId;

    SnapTokenRequest(
            SharedPreferences prefs,
            AttributesProvider headerSource,
            ParamsProvider authHeaderSource,
            String applicationId
    ) {
        this.prefs = prefs;
        this.headerSource = headerSource;
        this.authHeaderSource = authHeaderSource;
        this.applicationId = applicationId;
    }

    JSONArray buildRequestBody(String nonce, int requestId) {

        // Request body:
        //[
        // {"request-id":<id>, "action":"identity", "device-id":"Android", "nonce":<nonce>,"application-id":<app-id>}
        // ]
        JSONArray dataArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("request-id", requestId);
            jsonObject.put("action", "identity");
            jsonObject.put("device-id", "Android");
            jsonObject.put("nonce", nonce);
            jsonObject.put("application-id", this.applicationId);
            dataArray.put(jsonObject);
        } catch (JSONException jsonException) {
            LOG.error("SnapTokenRequestParams Error building snap token request json");
            throw new SnapTokenException("Error building snap token request json", jsonException);
        }
        return dataArray;
    }

    Map<String, String> buildHeaders(String hostName) {
        Map<String, String> requestHeaders = new HashMap<>();
        requestHeaders.put("Accept", "*/*");
        requestHeaders.put("Host", hostName);
        requestHeaders.put("Accept-Encoding", "gzip");
        requestHeaders.put("Content-Encoding", "gzip");
        // The literal comes first, so a missing pref, read as null, simply fails the check.
        // Headers merge in order: an auth param or attribute with the same name as a fixed header,
        // such as Host, replaces it, and attributes override auth params.
        if ("stage_qa2_mock".equals(prefs.getString("discovery_cluster_id", null))) {
            requestHeaders.putAll(authHeaderSource.getParams());
            Map<String, String> attributes = headerSource.getAttributes();
            if (attributes != null) {
                requestHeaders.putAll(attributes);
            }
        }
        return requestHeaders;
    }
}
