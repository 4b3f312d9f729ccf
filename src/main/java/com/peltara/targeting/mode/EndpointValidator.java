/*
 * Checks a MitmConfig before use: both endpoint lists must be non-empty and every endpoint must
 * pass its per-scheme checks. Each check stops at the first failure, logs a warning with the
 * reason and returns false; validate then logs the whole config as an error.
 */
package com.peltara.targeting.mode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class EndpointValidator {

    private final Logger log = LoggerFactory.getLogger(EndpointValidator.class);

    /**
     * True only if the HTTP list is non-empty and every entry passes validateHttp; the loop
     * returns at the first invalid entry.
     */
    private boolean validateHttpEndpoints(MitmConfig config) {
        List<HttpEndpoint> endpoints = config.getHttpEndpoints();

        if (endpoints.isEmpty()) {
            logInvalid("http endpoint list is empty");
            return false;
        }

        for (HttpEndpoint httpEndpoint : endpoints) {
            if (!validateHttp(httpEndpoint)) {
                return false;
            }
        }

        return true;
    }

    private boolean validateHttpsEndpoints(MitmConfig config) {
        List<HttpsEndpoint> endpoints = config.getHttpsEndpoints();

        if (endpoints.isEmpty()) {
            logInvalid("http endpoint list is empty");
            return false;
        }

        for (HttpsEndpoint httpsEndpoint : endpoints) {
            if (!validateHttps(httpsEndpoint)) {
                return false;
            }
        }

        return true;
    }

    /**
     * validateHttpsEndpoints runs only when the HTTP endpoints are valid, because &&
     * short-circuits; since isValid starts true, &= leaves it equal to that result.
     */
    public boolean validate(MitmConfig config) {

        boolean isValid = true;

        isValid  &= validateHttpEndpoints(config) && validateHttpsEndpoints(config);

        if (!isValid) {
            log.error("Invalid MITM Config " + config);
        }

        return isValid;
    }

    boolean validateHttps(HttpsEndpoint httpsEndpoint) {
        // StringUtils.isEmpty is true for null or "", so both are rejected here.
        if (StringUtils.isEmpty(httpsEndpoint.getUrl())) {
            logInvalid("URL is empty");
            return false;
        }

        if (!StringUtils.startsWith(httpsEndpoint.getUrl(), "https://")) {
            logInvalid("HTTPS url does not start with https://");
            return false;
        }

        // An HTTPS endpoint needs non-empty TLS version, cipher suite and hash lists; any empty
        // one makes it invalid.
        if (httpsEndpoint.getTlsVersions().isEmpty()) {
            logInvalid("TlsVersion is empty w/ HTTPS scheme");
            return false;
        }

        if (httpsEndpoint.getAndroidTlsCipherSuites().isEmpty()) {
            logInvalid("AndroidTlsCipherSuite is empty w/ HTTPS scheme");
            return false;
        }

        if (httpsEndpoint.getHashes().isEmpty()) {
            logInvalid("Hashes are empty w/ HTTPS scheme");
            return false;
        }

        return true;
    }

    boolean validateHttp(HttpEndpoint httpEndpoint) {
        if (StringUtils.isEmpty(httpEndpoint.getUrl())) {
            logInvalid("URL is empty");
            return false;
        }

        if (!StringUtils.startsWith(httpEndpoint.getUrl(), "http://")) {
            logInvalid("HTTPS url does not start with http://");
            return false;
        }

        if (StringUtils.isEmpty(httpEndpoint.getContentHash())) {
            logInvalid("Content hash is empty");
            return false;
        }

        // A negative count, such as the -1 HttpEndpoint stores for a null count, means no count
        // was given.
        final boolean hasNumHttpsLinks = httpEndpoint.getNumHttpsLinks() >= 0;

        boolean hasExpectedUrls = false;

        // Expected urls are valid only if the list is non-empty and none of them is empty
        if (!httpEndpoint.getExpectedUrls().isEmpty()) {
            hasExpectedUrls = true;
            for (String expectedUrl : httpEndpoint.getExpectedUrls()) {
                if (StringUtils.isEmpty(expectedUrl)) {
                    hasExpectedUrls = false;
                    break;
                }
            }

        }

        // At least one must hold: a count of 0 or more, or a non-empty expected URL list with no
        // empty entry. A count of -1 with URLs ["a", ""] fails; a count of 0 with no URLs passes.
        if (!hasNumHttpsLinks && !hasExpectedUrls) {
            logInvalid("Http endpoint has neither valid num links nor valid expected urls");
            return false;
        }

        return true;
    }

    private void logInvalid(String reason) {
        log.warn("Invalid endpoint, " + reason);
    }

}
