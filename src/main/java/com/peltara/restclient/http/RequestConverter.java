package com.peltara.restclient.http;

import com.peltara.restclient.ContentType;
import com.peltara.restclient.HttpMethod;
import com.peltara.restclient.LookoutRestRequest;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.util.Map;

/**
 * Turns a {@link LookoutRestRequest} into an OkHttp {@link Request}.
 */
public class RequestConverter {

    /**
     * Uses the request's own host as the base URL.
     */
    public Request convert(LookoutRestRequest request) {
        return convert(request, request.getHost());
    }

    /**
     * The URL is the base URL followed by the request path, then the query parameters. A path
     * that is a full URL replaces the base.
     *
     * @throws IllegalArgumentException when the resulting URL is not an http or https URL
     */
    public Request convert(LookoutRestRequest request, String baseUrl) {
        HttpUrl parsed = HttpUrl.parse(join(baseUrl, request.getPath()));
        if (parsed == null) {
            throw new IllegalArgumentException("Invalid URL for " + request.getServiceName() + ": "
                    + join(baseUrl, request.getPath()));
        }
        HttpUrl.Builder url = parsed.newBuilder();
        for (Map.Entry<String, String> query : request.getQueryParams().entrySet()) {
            url.addQueryParameter(query.getKey(), query.getValue());
        }

        Request.Builder builder = new Request.Builder().url(url.build());
        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
            if (header.getValue() != null) {
                builder.header(header.getKey(), header.getValue());
            }
        }

        HttpMethod method = request.getHttpMethod() == null ? HttpMethod.GET : request.getHttpMethod();
        builder.method(method.name(), buildBody(request, method));
        return builder.build();
    }

    private RequestBody buildBody(LookoutRestRequest request, HttpMethod method) {
        ContentType contentType = request.getContentType();
        MediaType mediaType = contentType == null ? null : MediaType.parse(contentType.getContentType());
        byte[] body = request.getBody();

        if (body == null && ContentType.URL_ENCODED.equals(contentType) && !request.getParams().isEmpty()
                && (method.requiresBody() || method == HttpMethod.DELETE)) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : request.getParams().entrySet()) {
                if (param.getValue() != null) {
                    form.add(param.getKey(), param.getValue());
                }
            }
            return form.build();
        }
        if (body != null && (method.requiresBody() || method == HttpMethod.DELETE)) {
            return RequestBody.create(mediaType, body);
        }
        return method.requiresBody() ? RequestBody.create(mediaType, new byte[0]) : null;
    }

    private static String join(String base, String path) {
        if (path == null || path.isEmpty()) {
            return base;
        }
        if (path.startsWith("http://") || path.startsWith("https://") || base == null) {
            return path;
        }
        if (base.endsWith("/") && path.startsWith("/")) {
            return base + path.substring(1);
        }
        if (!base.endsWith("/") && !path.startsWith("/")) {
            return base + "/" + path;
        }
        return base + path;
    }
}
