package com.peltara.restclient.http;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;

/**
 * Runs one HTTP call and hands back the raw response. The caller closes it, normally through
 * {@link ResponseParser}.
 */
public class ResponseBuilder {
    private static final Logger logger = LoggerFactory.getLogger(ResponseBuilder.class);

    public Response execute(OkHttpClient client, Request request, String serviceName) throws IOException {
        logger.debug("[rest] {} {} for service {}", request.method(), request.url(), serviceName);
        Response response = client.newCall(request).execute();
        logger.debug("[rest] {} answered {}", serviceName, response.code());
        return response;
    }
}
