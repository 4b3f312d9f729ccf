/*
 * Turns an OkHttp response into a RestResponse holding the body bytes, status code and a flattened
 * header map, and turns 429 or 503 replies for a named service into load-shedding state.
 * Successful responses are read directly; unsuccessful ones go through buildResponse, which for
 * those two codes records a LoadShedPolicy with the LoadShedder and throws instead of returning.
 * Other error statuses come back as ordinary RestResponses, so callers must check the code
 * themselves.
 */
package com.peltara.restclient.http;

import com.peltara.androidcommons.util.Charsets;
import com.peltara.restclient.RestException;
import com.peltara.restclient.RestResponse;
import com.peltara.restclient.loadshed.LoadShedException;
import com.peltara.restclient.loadshed.LoadShedPolicy;
import com.peltara.restclient.loadshed.LoadShedder;

import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ResponseParser {
    private final LoadShedder errorHandler;

    public ResponseParser(LoadShedder errorHandler) {
        this.errorHandler = errorHandler;
    }

    private RestResponse buildResponse(Response response, String serviceName) throws RestException, LoadShedException {
        byte[] body = readBody(response);
        Map<String, String> headers = readHeaders(response.headers());
        int statusCode = response.code();

        // A null service name disables load shedding, so even a 503 is returned as a normal
        // response.
        if (serviceName == null) {
            return new RestResponse(body, statusCode, headers);
        }

        if (statusCode == 429 || statusCode == 503) {
            // The policy is built from the headers and the body decoded as UTF-8, and stored with
            // put() before the exception carries it along with its remaining wait in milliseconds.
            LoadShedPolicy policy = errorHandler.createPolicy(serviceName, headers, new String(body, Charsets.UTF8));
            errorHandler.put(policy);
            throw new LoadShedException(policy, "Service " + serviceName + " unavailable. Try again after " +
                    policy.getRemainingMillis() + " ms.");
        }

        return new RestResponse(body, statusCode, headers);
    }

    public RestResponse parse(Response response, String serviceName) throws RestException, LoadShedException {
        if (!response.isSuccessful()) {
            return buildResponse(response, serviceName);
        }

        byte[] body = readBody(response);
        Map<String, String> headers = readHeaders(response.headers());
        return new RestResponse(body, response.code(), headers);
    }

    private byte[] readBody(Response response) throws RestException {
        ResponseBody resBody = null;
        try {
            resBody = response.body();
            // The body is read fully into memory and closed in the finally block, so it cannot be
            // read again afterwards; an I/O failure becomes a RestException.
            return resBody.bytes();
        } catch (IOException ex) {
            throw new RestException("Unable to parse response", ex);
        } finally  {
            if (resBody != null) {
                resBody.close();
            }
        }
    }

    private Map<String, String> readHeaders(Headers headers) {
        Map<String, String> hdrsMap = new HashMap<>();
        for (String key: headers.names()) {
            // get() returns the last value of a repeated header, so two Set-Cookie lines "a" and
            // "b" leave only "b" in the map.
            String val = headers.get(key);
            if (val != null) {
                hdrsMap.put(key, val);
            }
        }

        return Collections.unmodifiableMap(hdrsMap);
    }
}
