package com.peltara.restclient.keymaster;

import com.peltara.endpoints.EndpointRegistry;
import com.peltara.restclient.RestException;
import com.peltara.restclient.discovery.DiscoveryEndpoint;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Map;

/**
 * Finds a {@link DiscoveryEndpoint} by its name in one environment of the
 * {@link EndpointRegistry}.
 * <p>
 * The registry's hosts are placeholders. When the setting {@link #BASE_URL_PROPERTY} (a Java
 * system property) or the environment variable {@link #BASE_URL_ENV} names a base URL such as
 * {@code http://127.0.0.1:8080}, every endpoint URL handed out keeps its path but takes the scheme,
 * host and port of that base, so a run or a test can point all services at one local server.
 */
public class EndpointLookup {
    public static final String BASE_URL_PROPERTY = "peltara.endpoint.base_url";
    public static final String BASE_URL_ENV = "PELTARA_ENDPOINT_BASE_URL";
    public static final String DEFAULT_ENVIRONMENT = "production";

    private final EndpointRegistry registry;
    private final String environment;

    public EndpointLookup(EndpointRegistry registry) {
        this(registry, DEFAULT_ENVIRONMENT);
    }

    public EndpointLookup(EndpointRegistry registry, String environment) {
        this.registry = registry;
        this.environment = environment;
    }

    /**
     * @throws RestException when the environment or the name is unknown
     */
    public DiscoveryEndpoint getEndpoint(String name) throws RestException {
        Map<String, DiscoveryEndpoint> endpoints = registry.getEndpoints(environment);
        if (endpoints == null) {
            throw new RestException("No endpoints for environment " + environment);
        }
        for (DiscoveryEndpoint endpoint : endpoints.values()) {
            if (endpoint.getName().equals(name)) {
                return new DiscoveryEndpoint(endpoint.getName(), rewrite(endpoint.getUrl()),
                        endpoint.getKeymasterServiceName());
            }
        }
        throw new RestException("Unknown endpoint " + name + " in environment " + environment);
    }

    /**
     * Returns the URL with the scheme, host and port of the configured base URL, or unchanged
     * when no base URL is set.
     */
    public String rewrite(String url) {
        String base = getBaseUrlOverride();
        if (base == null || url == null) {
            return url;
        }
        try {
            URI original = new URI(url);
            String rest = original.getRawPath() == null ? "" : original.getRawPath();
            if (original.getRawQuery() != null) {
                rest += "?" + original.getRawQuery();
            }
            if (original.getRawFragment() != null) {
                rest += "#" + original.getRawFragment();
            }
            return stripTrailingSlash(base) + rest;
        } catch (URISyntaxException e) {
            return url;
        }
    }

    /**
     * The configured base URL, or null when none is set.
     */
    public static String getBaseUrlOverride() {
        String base = System.getProperty(BASE_URL_PROPERTY);
        if (base == null || base.isEmpty()) {
            base = System.getenv(BASE_URL_ENV);
        }
        return base == null || base.isEmpty() ? null : base;
    }

    private static String stripTrailingSlash(String base) {
        return base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
    }
}
