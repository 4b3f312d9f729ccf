package com.peltara.dns.pcp.transport;

import com.peltara.endpoints.EndpointRegistry;
import com.peltara.restclient.RestException;
import com.peltara.restclient.discovery.DiscoveryEndpoint;
import com.peltara.restclient.keymaster.EndpointLookup;
import com.peltara.safebrowsing.ResolutionException;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLSocketFactory;

/**
 * Builds the PCP transport: DNS messages over TLS (two-byte length prefix, RFC 7858) to the PCP
 * domain the endpoint registry names as "pcp_dns_domain_name", port 853. When the setting
 * {@link EndpointLookup#BASE_URL_PROPERTY} names a base URL, its host and port are used instead.
 */
public final class PcpTransportFactory {

    static final String ENDPOINT_NAME = "pcp_dns_domain_name";
    static final int DNS_OVER_TLS_PORT = 853;
    private static final int TIMEOUT_MILLIS = 10000;

    private PcpTransportFactory() {
    }

    public static PcpTransport create(RootCaSslSocketFactoryProvider socketFactoryProvider) {
        return new TlsPcpTransport(socketFactoryProvider, new EndpointLookup(new EndpointRegistry()));
    }

    static final class TlsPcpTransport implements PcpTransport {
        private final RootCaSslSocketFactoryProvider socketFactoryProvider;
        private final EndpointLookup endpointLookup;
        private String host;
        private int port = DNS_OVER_TLS_PORT;
        private Socket socket;

        TlsPcpTransport(RootCaSslSocketFactoryProvider socketFactoryProvider, EndpointLookup endpointLookup) {
            this.socketFactoryProvider = socketFactoryProvider;
            this.endpointLookup = endpointLookup;
        }

        @Override
        public synchronized void connect() throws IOException, NoSuchAlgorithmException, KeyStoreException,
                KeyManagementException, RestException, ResolutionException {
            if (socket != null && socket.isConnected() && !socket.isClosed()) {
                return;
            }
            resolveHost();
            SSLSocketFactory factory;
            try {
                factory = socketFactoryProvider.createSocketFactory();
            } catch (CertificateException e) {
                throw new IOException("Unable to load the PCP root certificate", e);
            }
            Socket newSocket = factory.createSocket();
            newSocket.connect(new InetSocketAddress(host, port), TIMEOUT_MILLIS);
            newSocket.setSoTimeout(TIMEOUT_MILLIS);
            socket = newSocket;
        }

        private void resolveHost() throws RestException, ResolutionException {
            String base = EndpointLookup.getBaseUrlOverride();
            if (base != null) {
                try {
                    URI uri = new URI(base);
                    host = uri.getHost();
                    port = uri.getPort() > 0 ? uri.getPort() : DNS_OVER_TLS_PORT;
                } catch (URISyntaxException e) {
                    throw new ResolutionException("Invalid base URL " + base, e);
                }
            } else {
                DiscoveryEndpoint endpoint = endpointLookup.getEndpoint(ENDPOINT_NAME);
                host = endpoint.getUrl();
                port = DNS_OVER_TLS_PORT;
            }
            if (host == null || host.isEmpty()) {
                throw new ResolutionException("No PCP host");
            }
        }

        @Override
        public synchronized byte[] send(byte[] payload) throws IOException, ResolutionException {
            if (socket == null || socket.isClosed()) {
                throw new ResolutionException("PCP transport is not connected");
            }
            try {
                DataOutputStream out = new DataOutputStream(socket.getOutputStream());
                out.writeShort(payload.length);
                out.write(payload);
                out.flush();
                DataInputStream in = new DataInputStream(socket.getInputStream());
                int length = in.readUnsignedShort();
                byte[] response = new byte[length];
                in.readFully(response);
                return response;
            } catch (IOException e) {
                // A broken connection is dropped, so the next connect opens a new one.
                disconnect();
                throw e;
            }
        }

        @Override
        public synchronized void disconnect() {
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException ignored) {
                    // closing anyway
                }
                socket = null;
            }
        }

        @Override
        public String getPath() {
            return "";
        }

        @Override
        public String getHost() {
            return host;
        }
    }
}
