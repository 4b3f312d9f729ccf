package com.peltara.safebrowsing.transport;

import com.peltara.safebrowsingcore.internal.doh.client.DnsOverHttpsConnection;
import com.peltara.safebrowsingcore.internal.dot.client.DnsOverTlsConnection;

import java.net.URI;

/**
 * {@link ConnectionFactory} is a concrete factory used to dynamically produce an instance of a {@link Connection}.
 */
public class ConnectionFactory {
    /**
     * Creates a TLS connection.
     *
     * @param host The TLS connection host.
     * @return Returns a TLS connection.
     */
    public Connection createTlsConnection(String host) {
        // Returns a DNS-over-TLS connection for the given host.
        return new DnsOverTlsConnection(host);
    }

    /**
     * Creates a HTTPS connection.
     *
     * @param uri The DNS-over-HTTPS uri.
     * @return Returns DoH connection.
     */
    public Connection createHttpsConnection(URI uri)  {
        // Returns a DNS-over-HTTPS connection to the resolver named by the URI.
        return new DnsOverHttpsConnection(uri);
    }
}
