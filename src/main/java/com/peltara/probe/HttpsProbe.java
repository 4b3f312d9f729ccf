/*
 * Probes an HTTPS URL and, when the reply is 200, gathers the TLS details of that connection along
 * with the status code. The connection uses a TlsSocketFactory built from the given
 * SSLSocketFactory, cipher suites and TLS versions, which is handed the same HandshakeListener
 * this class reads after the request; the TrustResultManager keeps the verdict of the latest
 * server trust check. Because the listener and the trust manager keep per-connection state in
 * fields, probe is synchronized, clears the trust verdict before connecting and reads both only
 * after getResponseCode has finished the exchange.
 */
package com.peltara.probe;

import android.net.TrafficStats;

import com.peltara.bluffdale.messages.security.NetworkContext;
import com.peltara.networksecurity.internal.DetectionVisitor;
import com.peltara.probing.ProbingException;
import com.peltara.targeting.mode.MitmConfig;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.Proxy;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.HandshakeCompletedEvent;
import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Probes HTTPS endpoints
 */
class HttpsProbe extends ProbeConnector {

    final TlsSocketFactory socketFactory;
    final CertificateChainBuilder certificateConverter;
    final TrustResultManager trustManager;
    final HandshakeListener handshakeListener;
    final URL url;
    private final com.peltara.networksecurity.network.ProxyResolver proxyResolver;
    private final NetworkContext networkContext;
    private static Logger logger = LoggerFactory.getLogger(HttpsProbe.class);

    /**
     * Creates a new HandshakeListener for each probe object.
     */
    HttpsProbe(URL url, SSLSocketFactory delegateFactory,
               List<String> cipherSuites,
               List<String> tlsVersions,
               NetworkContext networkContext,
               com.peltara.networksecurity.network.ProxyResolver proxyResolver)
            throws ProbingException {
        this(url, delegateFactory, new HandshakeListener(),
                cipherSuites, tlsVersions, networkContext,
                proxyResolver);
    }

    HttpsProbe(URL url, SSLSocketFactory delegateFactory,
               HandshakeListener handshakeListener,
               List<String> cipherSuites,
               List<String> tlsVersions,
               NetworkContext networkContext,
               com.peltara.networksecurity.network.ProxyResolver proxyResolver) {
        // The listener goes both into the TlsSocketFactory and on to the field constructor, so the
        // factory and this probe hold one instance.
        this(url,
                new TlsSocketFactory(delegateFactory, handshakeListener, cipherSuites, tlsVersions),
                handshakeListener,
                new CertificateChainBuilder(),
                SslContextHolder.getTrustManager(),
                networkContext,
                proxyResolver);
    }

    HttpsProbe(URL url, TlsSocketFactory socketFactory,
               HandshakeListener handshakeListener,
               CertificateChainBuilder certificateConverter,
               TrustResultManager trustManager,
               NetworkContext networkContext,
               com.peltara.networksecurity.network.ProxyResolver proxyResolver) {
        this.url = url;
        this.socketFactory = socketFactory;
        this.handshakeListener = handshakeListener;
        this.certificateConverter = certificateConverter;
        this.trustManager = trustManager;
        this.networkContext = networkContext;
        this.proxyResolver = proxyResolver;
    }

    @Override
    public synchronized ConnectionResult probe(int timeoutMs) {
        ConnectionResult.Builder responseBuilder = new ConnectionResult.Builder(url.toString());

        HttpsURLConnection connection = null;
        boolean isConnected = false;

        try {
            String hostName = url.getHost();
            InetAddress probedAddress = InetAddress.getByName(hostName);
            responseBuilder.setProbedIp(probedAddress.getHostAddress());

            // Clears the previous probe's verdict; without it, a connection that never reaches the
            // trust check would report an earlier run's result.
            trustManager.reset();
            Proxy proxy = proxyResolver.resolve(this.networkContext);
            // openConnection casts to HttpsURLConnection, so the URL must use the https scheme;
            // ProbeFactory builds this class only for such URLs.
            connection = openConnection(proxy);
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            connection.setUseCaches(false);
            // Must be set before getResponseCode, since that first call sends the request and
            // performs the handshake.
            connection.setSSLSocketFactory(socketFactory);
            TrafficStats.setThreadStatsTag(1234123036);

            // -1 leaves isConnected false, so closeConnection only disconnects.
            int responseCode = connection.getResponseCode();
            if(responseCode != -1)
                isConnected = true;
            logger.debug("responseCode is " + responseCode);

            // TLS details are only collected for a 200 response
            boolean isOk = responseCode == HttpURLConnection.HTTP_OK;

            responseBuilder.setResponseCode(responseCode);
            // Any status other than 200 leaves the Builder defaults: empty protocol and cipher
            // suite, no local address, an empty chain and DID_NOT_RUN.
            if (isOk) {
                // The protocol comes from the handshake callback, while the cipher suite is read
                // from the connection itself.
                responseBuilder.setTlsProtocol(handshakeListener.getProtocol());
                responseBuilder.setCipherSuite(connection.getCipherSuite());
                responseBuilder.setLocalAddress(handshakeListener.getLocalAddress());
                // The chain the server sent is turned into CertificateChainEntry objects by
                // CertificateChainBuilder.
                Certificate[] serverCerts = connection.getServerCertificates();
                List<CertificateChainEntry> certChain =
                        certificateConverter.buildChain(serverCerts);
                responseBuilder.setCertificateChain(certChain);
                responseBuilder.setTrustManagerResult(trustManager.getLastResult());
                String[] supportedProtos = socketFactory.getSupportedProtocols2();
                String[] supportedCiphers = socketFactory.getSupportedCipherSuites();

                responseBuilder.setCipherSuites(Arrays.asList(supportedProtos),
                        Arrays.asList(supportedCiphers));
            }

        } catch (SocketTimeoutException e){
            logger.warn("Connection timed out", e);
            responseBuilder.setExceptionName(e.getClass().getSimpleName());
        }
        catch (UnknownHostException e) {
            logger.warn("Can not resolve probing endpoint hostname");
            responseBuilder.setExceptionName(e.getClass().getSimpleName());
        } catch (IOException ioe) {
            logger.error("Failed to connect", ioe);
            responseBuilder.setExceptionName(ioe.getClass().getSimpleName());
        } catch (SecurityException e) {
            logger.warn("Permission denied", e);
            responseBuilder.setExceptionName(e.getClass().getSimpleName());
        } finally {
            closeConnection(connection, isConnected);
        }
        // Unlike HttpProbe, the result is built after finally, so an uncaught runtime exception
        // leaves no result at all.
        return responseBuilder.build();
    }

    /**
     * A non-null proxy routes the connection through it; null uses the default proxy handling.
     */
    protected HttpsURLConnection openConnection(Proxy proxy) throws IOException {
        if(proxy!=null) {
            return (HttpsURLConnection) url.openConnection(proxy);
        }
        return (HttpsURLConnection) url.openConnection();
    }

    @Override
    public boolean process(DetectionVisitor visitor, MitmConfig mitmConfig){
        return visitor.visitProbeResult(this);
    }

    /**
     * Records the negotiated protocol and the local socket address when a TLS handshake completes;
     * protocol stays an empty string and localAddress null until a handshake is reported, and a
     * later handshake overwrites them.
     */
    static class HandshakeListener implements HandshakeCompletedListener {
        String protocol = "";
        InetAddress localAddress;
        String getProtocol() {
            return this.protocol;
        }
        InetAddress getLocalAddress() {
            return this.localAddress;
        }
        @Override
        public void handshakeCompleted(HandshakeCompletedEvent event) {
            this.protocol = event.getSession().getProtocol();
            SSLSocket socket = event.getSocket();
            // A null socket keeps whatever local address was stored before.
            if (socket != null) {
                this.localAddress = socket.getLocalAddress();
            }
        }
    }

}
