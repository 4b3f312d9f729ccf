/*
 * Sends one HTTP request to the first HTTP endpoint in the module's probe configuration and only
 * logs the outcome. probeHttpEndpoint reads the endpoint list from the NetworkSecurityModule and
 * stops with an error log when the list or the first URL is empty. Otherwise it hands the URL to
 * attemptConnection, which opens the connection through a replaceable factory.
 */
package com.peltara.networksecurity.internal;

import android.net.TrafficStats;

import com.peltara.targeting.mode.HttpEndpoint;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

public class ConnectivityProbe {
    private static final Logger logger = LoggerFactory.getLogger(ConnectivityProbe.class);
    /**
     * 1 s × 1000 = 1000 ms, cast to int for setReadTimeout.
     */
    static final int READ_TIMEOUT_MS = ((int) TimeUnit.SECONDS.toMillis(1));
    private final ConnectionFactory connectionFactory;

    public ConnectivityProbe() {
        this(new ConnectionFactory());
    }

    public void probeHttpEndpoint(NetworkSecurityModule networkSecurityModule) {
        // getProbeRegistry throws IllegalStateException if the module is not initialized.
        List<HttpEndpoint> httpEndpoints = networkSecurityModule.getProbeRegistry().getConfig().getHttpEndpoints();
        if (httpEndpoints.isEmpty()) {
            logger.error("Network Security Http endpoints is empty, cancelling route clear");
            return;
        }
        // Only the first endpoint is used; later entries are ignored.
        String url = httpEndpoints.get(0).getUrl();
        if (StringUtils.isEmpty(url)) {
            logger.error("Network Security Http endpoint URL is empty, cancelling route clear");
        } else {
            attemptConnection(url);
        }
    }

    ConnectivityProbe(ConnectionFactory connectionFactory) {
        this.connectionFactory = connectionFactory;
    }

    // The connection is expected to fail; a response is only logged as unexpected.
    private void attemptConnection(String url) {
        logger.info("Network Security Attempting to establish HTTP connection to " + url);
        try {
            // Tags sockets on this thread so TrafficStats counts their traffic under this tag.
            TrafficStats.setThreadStatsTag(183412301);
            HttpURLConnection open = this.connectionFactory.create(url).open();
            open.setReadTimeout(READ_TIMEOUT_MS);
            int responseCode = open.getResponseCode();
            open.getInputStream().close();
            logger.warn("Network Security Unexpectedly status code [" + responseCode + "] for url " + url);
        } catch (Exception e) {
            logger.info("Network Security  URL connection failed, but this is expected", e);
        }
    }

    static class ConnectionFactory {
        public UrlConnector create(String url) {
            return new UrlConnector(url);
        }
    }

    static class UrlConnector {
        private final String url;

        public UrlConnector(String url) {
            this.url = url;
        }

        /**
         * A URL that is not http or https fails the cast, and attemptConnection catches that like
         * any other failure.
         */
        public HttpURLConnection open() throws Exception {
            return (HttpURLConnection) new URL(this.url).openConnection();
        }
    }
}
