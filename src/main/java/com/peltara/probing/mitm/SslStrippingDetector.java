/*
 * Checks non-https probes by comparing the fetched page with what the endpoint expects. A wildcard
 * content hash, or a body lacking the expected marker phrase, ends the check with no anomalies.
 * Otherwise the body must contain every expected URL; when no URLs are configured, the https link
 * count must equal the expected count instead. Either failure reports LINK_PROFILE, while a
 * differing content hash is only logged.
 */
package com.peltara.probing.mitm;

import com.peltara.bluffdale.enums.AnomalousProperties;
import com.peltara.targeting.mode.Endpoint;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

class SslStrippingDetector implements MitmDetector {

    private Logger log = LoggerFactory.getLogger(SslStrippingDetector.class);

    @Override
    public boolean shouldSkip(MitmDetectionContext context) {
        // Any scheme other than exactly "https" is checked; the comparison is case-sensitive, so
        // "HTTPS" is not skipped.
        return "https".equals(context.getConnectionInfo().getScheme());
    }

    @Override
    public Set<AnomalousProperties> detect(MitmDetectionContext context) {
        log.debug("SslStrippingDetector.detect() enter");
        if ("***".equals(context.getConnectionInfo().getContentHash())) {
            log.info("Wildcard for content hash, skipping check... for url: " +
                    context.getConnectionInfo().getUrl());
            return NO_ANOMALIES;
        }

        // The body is lower-cased once here, and both the marker test and the URL search in
        // checkLinkProfileUrls rely on that. A body without the phrase is logged as an error and
        // treated as no anomaly.
        String responseBody = context.getCertificateChain().getResponseBody().toLowerCase(Locale.US);
        if (!responseBody.contains("lookout mobile security")) {
            log.error("Received unexpected content [" + context.getCertificateChain().getHostName() +
                    "] skipping check...for url: " +
                    context.getCertificateChain().getProbedUrl());
            return NO_ANOMALIES;
        }

        Set<AnomalousProperties> anomalies = new HashSet<>();

        // Expected URLs take priority; the link count is compared only when the URL list is empty.
        if (!context.getConnectionInfo().getExpectedUrls().isEmpty()) {
            anomalies.addAll(checkLinkProfileUrls(
                    context.getConnectionInfo(),
                    responseBody));
        } else {
            anomalies.addAll(checkLinkProfileCount(
                    context.getConnectionInfo(),
                    context.getCertificateChain().getHttpsLinkCount()));
        }

        // Mismatching content hashes add no anomaly; they only produce a debug log.
        if (!context.getConnectionInfo().getContentHash().equals(
                context.getCertificateChain().getContentHash())) {
            log.debug("Content hash mismatch between opened connection and mitmendpoint [" +
                    context.getCertificateChain().getHostName() +
                    "] with https count " +
                    context.getCertificateChain().getHttpsLinkCount() +
                    " for url: " +
                    context.getCertificateChain().getProbedUrl());
        }
        return anomalies;
    }

    Set<AnomalousProperties> checkLinkProfileCount(Endpoint mitmEndpoint, int actualNumHttpLinks) {
        Set<AnomalousProperties> anomalies = new HashSet<>();
        int expectedHttpsLinks = mitmEndpoint.getNumHttpsLinks();
        // Example: 3 expected https links with 2 found gives LINK_PROFILE. Any difference, higher
        // or lower, counts.
        if (expectedHttpsLinks != actualNumHttpLinks) {
            log.info("MITM Detected - " + AnomalousProperties.LINK_PROFILE + " expecting " + expectedHttpsLinks
                    + " but got " + actualNumHttpLinks);
            anomalies.add(AnomalousProperties.LINK_PROFILE);
        }
        return anomalies;
    }

    Set<AnomalousProperties> checkLinkProfileUrls(Endpoint mitmEndpoint, String responseBody) {
        Set<AnomalousProperties> anomalies = new HashSet<>();

        for (String url : mitmEndpoint.getExpectedUrls()) {
            // Expected URLs are lower-cased to match the body. The first missing one adds
            // LINK_PROFILE and ends the loop, so at most one anomaly results.
            if (!responseBody.contains(url.toLowerCase(Locale.US))) {
                log.info("MITM Detected - " + AnomalousProperties.LINK_PROFILE + " expected url " + url
                        + " was not found");
                log.info("Network probing response body: {}", responseBody);
                anomalies.add(AnomalousProperties.LINK_PROFILE);
                break;
            }
        }
        return anomalies;
    }
}
