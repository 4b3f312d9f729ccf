/*
 * Chooses a probe for a URL by its scheme: http gets an HttpProbe, https gets an HttpsProbe built
 * on a new SSL context, and any other scheme is rejected with ProbingException. The shorter
 * overloads fill in what is missing, namely null cipher and version lists, the network context
 * from NetworkSecurityModule and a new ProxyResolver, and then delegate to the full overload.
 */
package com.peltara.probe;

import com.peltara.bluffdale.messages.security.NetworkContext;
import com.peltara.networksecurity.internal.NetworkSecurityModule;
import com.peltara.networksecurity.network.NetworkContextProvider;
import com.peltara.probing.ProbingException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocketFactory;

public class ProbeFactory {

    private static Logger logger = LoggerFactory.getLogger(ProbeFactory.class);

    public ProbeConnector createConnector(String urlString) throws MalformedURLException, ProbingException {
        // Passes null lists, which the HTTPS path replaces with empty lists and the HTTP path
        // ignores.
        return createConnector(urlString, null, null);
    }

    public ProbeConnector createConnector(String urlString, List<String> cipherSuites,
                                          List<String> tlsVersions) throws MalformedURLException, ProbingException {
        // A scheme with no URL handler fails here with MalformedURLException before the scheme
        // check runs.
        URL url = new URL(urlString);
        return createConnector(url, cipherSuites, tlsVersions, defaultNetworkContext(),
                new com.peltara.networksecurity.network.ProxyResolver());
    }

    public ProbeConnector createConnector(URL url, List<String> cipherSuites, List<String> tlsVersions)
            throws ProbingException {
        return createConnector(url, cipherSuites, tlsVersions, defaultNetworkContext(),
                new com.peltara.networksecurity.network.ProxyResolver());
    }

    public ProbeConnector createConnector(URL url, List<String> cipherSuites,
                                          List<String> tlsVersions,
                                          NetworkContext networkContext,
                                          com.peltara.networksecurity.network.ProxyResolver proxyResolver)
            throws ProbingException {
        String protocol = url.getProtocol();
        logger.debug("create probing connector for " + url);
        if ("http".equalsIgnoreCase(protocol)) {
            return new HttpProbe(url, networkContext, proxyResolver);
        } else if ("https".equalsIgnoreCase(protocol)) {
            return createHttpsConnector(url, cipherSuites, tlsVersions, networkContext, proxyResolver);
        }

        // Reached for schemes such as ftp that URL accepts but no probe handles.
        throw new ProbingException("Protocol not supported");

    }

    HttpsProbe createHttpsConnector(URL url, List<String> cipherSuites,
                                    List<String> tlsVersions,
                                    NetworkContext networkContext,
                                    com.peltara.networksecurity.network.ProxyResolver proxyResolver)
            throws ProbingException {

        // Each HTTPS connector gets its own SslContextHolder and socket factory.
        SSLSocketFactory baseFactory = new SslContextHolder().getSslContext().getSocketFactory();
        // Null lists become empty lists so TlsSocketFactory is never handed null from this path.
        if (tlsVersions == null) {
            tlsVersions = new ArrayList<String>();
        }
        if (cipherSuites == null) {
            cipherSuites = new ArrayList<String>();
        }
        return new HttpsProbe(url, baseFactory, cipherSuites, tlsVersions, networkContext,
                proxyResolver);
    }

    /**
     * Looked up anew on every call from the context held by the NetworkSecurityModule singleton.
     */
    public NetworkContext defaultNetworkContext(){
        NetworkContextProvider networkContextProvider =
                new NetworkContextProvider(NetworkSecurityModule.getInstance().getContext());
        return  networkContextProvider.getNetworkContext();
    }
}
