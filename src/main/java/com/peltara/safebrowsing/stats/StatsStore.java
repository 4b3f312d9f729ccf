package com.peltara.safebrowsing.stats;

import com.peltara.dns.pcp.transport.PcpTransport;
import com.peltara.dns.pcp.wire.DnsQueryBuilder;
import com.peltara.dns.pcp.wire.DnsTxtResponseParser;
import com.peltara.safebrowsing.ResolutionException;
import com.peltara.safebrowsing.ResultCache;
import com.peltara.safebrowsing.UrlMatch;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * Looks URLs up over the PCP transport: the host is the query name, scheme and path travel as PCP
 * options, and the answer's TXT record lists the verdict ids for the URL, separated by commas (an
 * id without a verdict, such as 0, means the URL is not listed). Lookups and connection changes
 * are serialized.
 */
public class StatsStore implements ResultCache {
    private static final Logger LOG = LoggerFactory.getLogger(StatsStore.class);

    private final PcpTransport transport;
    private final DnsQueryBuilder queryBuilder;
    private final DnsTxtResponseParser responseParser;
    private boolean connected;

    public StatsStore(PcpTransport transport) {
        this(transport, new DnsQueryBuilder(), new DnsTxtResponseParser());
    }

    StatsStore(PcpTransport transport, DnsQueryBuilder queryBuilder, DnsTxtResponseParser responseParser) {
        this.transport = transport;
        this.queryBuilder = queryBuilder;
        this.responseParser = responseParser;
    }

    @Override
    public synchronized UrlMatch resolve(String normalizeUrl) throws ResolutionException {
        URI uri;
        try {
            uri = new URI(normalizeUrl);
        } catch (URISyntaxException e) {
            throw new ResolutionException("Malformed url " + normalizeUrl, e);
        }
        if (uri.getHost() == null) {
            throw new ResolutionException("No host in url " + normalizeUrl);
        }
        String scheme = uri.getScheme() == null ? "http" : uri.getScheme();
        String path = uri.getRawPath() == null ? "" : uri.getRawPath();
        byte[] request = queryBuilder.buildRequest(uri.getHost(), scheme, path);
        try {
            if (!connected) {
                transport.connect();
                connected = true;
            }
            byte[] response = transport.send(request);
            return new UrlMatch(normalizeUrl, parseIds(responseParser.parseTxtRecord(response)));
        } catch (ResolutionException e) {
            throw e;
        } catch (Exception e) {
            // The connection is dropped so that the next lookup connects again.
            reset();
            throw new ResolutionException("PCP lookup failed for " + uri.getHost(), e);
        }
    }

    private static List<Long> parseIds(String txt) throws ResolutionException {
        List<Long> ids = new ArrayList<>();
        if (txt == null) {
            return ids;
        }
        for (String part : txt.split(",")) {
            String id = part.trim();
            if (id.isEmpty()) {
                continue;
            }
            try {
                ids.add(Long.parseLong(id));
            } catch (NumberFormatException e) {
                throw new ResolutionException("Unexpected TXT record " + txt, e);
            }
        }
        return ids;
    }

    @Override
    public String getName() {
        return "PCP " + transport.getHost();
    }

    @Override
    public synchronized void reset() {
        LOG.debug("[StatsStore] disconnecting from {}", transport.getHost());
        transport.disconnect();
        connected = false;
    }
}
