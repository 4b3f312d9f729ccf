package com.peltara.restclient;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * A request to one of the backend services, named by its endpoint name in
 * {@link com.peltara.endpoints.EndpointRegistry}, or addressed to an explicit host. Built through
 * one of the builders below and sent through {@link RestClient#execute(LookoutRestRequest)}.
 * The field names are the persisted form: the persistent queue stores requests as Gson JSON
 * (see PersistedRequestMigrator, which reads mContentType, mRetryPolicy and mBody).
 */
public class LookoutRestRequest {

    private final String mServiceName;
    private final HttpMethod mHttpMethod;
    private final ContentType mContentType;
    private final String mHost;
    private final String mPath;
    private final Map<String, String> mParams;
    private final Map<String, String> mQueryParams;
    private final Map<String, String> mHeaders;
    private final byte[] mBody;
    private final RetryPolicy mRetryPolicy;
    private final String mEventType;
    private final String mEventId;
    private final boolean mAuthenticated;

    LookoutRestRequest(Builder builder) {
        mServiceName = builder.serviceName;
        mHttpMethod = builder.httpMethod;
        mContentType = builder.contentType;
        mHost = builder.host;
        mPath = builder.path;
        mParams = new HashMap<>(builder.params);
        mQueryParams = new HashMap<>(builder.queryParams);
        mHeaders = new HashMap<>(builder.headers);
        mBody = builder.body;
        mRetryPolicy = builder.retryPolicy != null ? builder.retryPolicy : new RetryPolicy();
        mEventType = builder.eventType;
        mEventId = builder.eventId;
        mAuthenticated = builder.authenticated;
    }

    public String getServiceName() {
        return mServiceName;
    }

    public HttpMethod getHttpMethod() {
        return mHttpMethod;
    }

    public ContentType getContentType() {
        return mContentType;
    }

    /**
     * The base URL given by {@link Builder#setHost(String)}, or null when the URL comes from the
     * endpoint named by {@link #getServiceName()}.
     */
    public String getHost() {
        return mHost;
    }

    public String getPath() {
        return mPath;
    }

    /**
     * Form parameters, sent as the body of a URL-encoded request without a body of its own.
     */
    public Map<String, String> getParams() {
        return copy(mParams);
    }

    public Map<String, String> getQueryParams() {
        return copy(mQueryParams);
    }

    public Map<String, String> getHeaders() {
        return copy(mHeaders);
    }

    public void putHeader(String name, String value) {
        mHeaders.put(name, value);
    }

    /**
     * Requests read back from the persistent queue may lack a map that an older version did not
     * write.
     */
    private static Map<String, String> copy(Map<String, String> map) {
        return map == null ? new HashMap<String, String>() : new HashMap<>(map);
    }

    public byte[] getBody() {
        return mBody == null ? null : mBody.clone();
    }

    public RetryPolicy getRetryPolicy() {
        return mRetryPolicy;
    }

    public String getEventType() {
        return mEventType;
    }

    public String getEventId() {
        return mEventId;
    }

    /**
     * False when the request options say that no keymaster token may be attached.
     */
    public boolean isAuthenticated() {
        return mAuthenticated;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LookoutRestRequest that = (LookoutRestRequest) o;
        return mAuthenticated == that.mAuthenticated
                && eq(mServiceName, that.mServiceName)
                && mHttpMethod == that.mHttpMethod
                && eq(mContentType, that.mContentType)
                && eq(mHost, that.mHost)
                && eq(mPath, that.mPath)
                && copy(mParams).equals(copy(that.mParams))
                && copy(mQueryParams).equals(copy(that.mQueryParams))
                && copy(mHeaders).equals(copy(that.mHeaders))
                && Arrays.equals(mBody, that.mBody)
                && eq(mRetryPolicy, that.mRetryPolicy)
                && eq(mEventType, that.mEventType)
                && eq(mEventId, that.mEventId);
    }

    private static boolean eq(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int hashCode() {
        int result = mServiceName != null ? mServiceName.hashCode() : 0;
        result = 31 * result + (mHttpMethod != null ? mHttpMethod.hashCode() : 0);
        result = 31 * result + (mPath != null ? mPath.hashCode() : 0);
        result = 31 * result + Arrays.hashCode(mBody);
        return result;
    }

    /**
     * Header values and form parameters are left out, since they may carry tokens or secrets.
     */
    @Override
    public String toString() {
        return "LookoutRestRequest [mServiceName=" + mServiceName
                + ", mHttpMethod=" + mHttpMethod
                + ", mHost=" + mHost
                + ", mPath=" + mPath
                + ", mContentType=" + mContentType
                + ", mHeaders=" + copy(mHeaders).keySet()
                + ", mParams=" + copy(mParams).keySet()
                + ", mQueryParams=" + mQueryParams
                + ", mRetryPolicy=" + mRetryPolicy
                + ", mBody=" + RestResponse.bodyToString(
                        mContentType == null ? null : mContentType.getContentType(), mBody)
                + "]";
    }

    /**
     * Options that a caller hands to {@link Builder#options(RequestOptions)}.
     */
    public interface RequestOptions {
        /**
         * Whether the client may attach the keymaster token of the endpoint's cluster.
         */
        boolean isAuthenticated();
    }

    /**
     * Common builder. The setters and the fluent forms do the same thing.
     */
    public abstract static class Builder {
        private final String serviceName;
        private final HttpMethod httpMethod;
        private final ContentType contentType;
        private String host;
        private String path;
        private final Map<String, String> params = new HashMap<>();
        private final Map<String, String> queryParams = new HashMap<>();
        private final Map<String, String> headers = new HashMap<>();
        private byte[] body;
        private RetryPolicy retryPolicy;
        private String eventType;
        private String eventId;
        private boolean authenticated = true;

        protected Builder(String serviceName, HttpMethod httpMethod, ContentType contentType) {
            this.serviceName = serviceName;
            this.httpMethod = httpMethod;
            this.contentType = contentType;
        }

        public Builder setHost(String host) {
            this.host = host;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setParams(Map<String, String> params) {
            this.params.clear();
            if (params != null) {
                this.params.putAll(params);
            }
            return this;
        }

        public Builder params(Map<String, String> params) {
            return setParams(params);
        }

        public Builder queryParams(Map<String, String> queryParams) {
            this.queryParams.clear();
            if (queryParams != null) {
                this.queryParams.putAll(queryParams);
            }
            return this;
        }

        public Builder setHeaders(Map<String, String> headers) {
            if (headers != null) {
                this.headers.putAll(headers);
            }
            return this;
        }

        public Builder headers(Map<String, String> headers) {
            return setHeaders(headers);
        }

        public Builder setBody(byte[] body) {
            this.body = body == null ? null : body.clone();
            return this;
        }

        public Builder setRetryPolicy(RetryPolicy retryPolicy) {
            this.retryPolicy = retryPolicy;
            return this;
        }

        public Builder retryPolicy(RetryPolicy retryPolicy) {
            return setRetryPolicy(retryPolicy);
        }

        public Builder setEventType(String eventType) {
            this.eventType = eventType;
            return this;
        }

        public Builder setEventId(String eventId) {
            this.eventId = eventId;
            return this;
        }

        public Builder options(RequestOptions options) {
            this.authenticated = options.isAuthenticated();
            return this;
        }

        public LookoutRestRequest build() {
            return new LookoutRestRequest(this);
        }
    }

    /**
     * Builder for a request with an explicit verb and content type.
     */
    public static class RequestBuilder extends Builder {
        public RequestBuilder(String serviceName, HttpMethod httpMethod, ContentType contentType) {
            super(serviceName, httpMethod, contentType);
        }
    }

    /**
     * Builder for a JSON GET on a service endpoint.
     */
    public static class ServiceRequestBuilder extends RequestBuilder {
        public ServiceRequestBuilder(String serviceName) {
            super(serviceName, HttpMethod.GET, ContentType.JSON);
        }
    }

    /**
     * Builder for a plain GET on a service endpoint, with no content type.
     */
    public static class DefaultRequestBuilder extends Builder {
        public DefaultRequestBuilder(String serviceName) {
            super(serviceName, HttpMethod.GET, null);
        }
    }
}
