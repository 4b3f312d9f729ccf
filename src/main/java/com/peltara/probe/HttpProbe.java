/*
 * Probes a plain HTTP URL and records what happened in a ConnectionResult. probe resolves the host
 * name, opens a connection through the proxy the resolver picks for the network context or without
 * one, reads the status code, then hands the connection to ResponseReader for the body, its hash
 * and its link count. Each handled failure becomes an exception name on the result instead of
 * being thrown, and the connection is released through closeConnection from ProbeConnector.
 */
package com.peltara.probe;

import android.net.TrafficStats;

import com.peltara.bluffdale.messages.security.NetworkContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.NoSuchAlgorithmException;

class HttpProbe extends ProbeConnector {

    private final URL url;
    private final com.peltara.networksecurity.network.ProxyResolver proxyResolver;
    private final NetworkContext networkContext;
    private static final Logger logger = LoggerFactory.getLogger(HttpProbe.class);
    private final ResponseReader responseReader;

    /**
     * Builds a default ResponseReader, which caps the body at 4096 bytes.
     */
    public HttpProbe(URL url, NetworkContext networkContext, com.peltara.networksecurity.network.ProxyResolver proxyResolver){
        this(url, new ResponseReader(), networkContext, proxyResolver);
    }

    HttpProbe(URL url, ResponseReader responseReader, NetworkContext networkContext,
            com.peltara.networksecurity.network.ProxyResolver proxyResolver){
        this.url = url;
        this.responseReader = responseReader;
        this.networkContext = networkContext;
        this.proxyResolver = proxyResolver;
    }

    @Override
    public ConnectionResult probe(int timeoutMs) {
        ConnectionResult.Builder responseBuilder = new ConnectionResult.Builder(url.toString());
        HttpURLConnection conn = null;
        boolean connected = false;
        ConnectionResult result;
        try {
            String hostName = url.getHost();
            // The lookup runs before any connection is opened, so an unresolvable host ends in
            // UnknownHostException with no IP recorded and nothing to close.
            InetAddress probedAddress = InetAddress.getByName(hostName);
            responseBuilder.setProbedIp(probedAddress.getHostAddress());
            // A null proxy falls through to openConnection() with the default proxy handling.
            Proxy proxy = proxyResolver.resolve(networkContext);
            if (proxy != null) {
                conn = (HttpURLConnection) url.openConnection(proxy);
            } else {
                conn = (HttpURLConnection) url.openConnection();
            }
            // The same timeoutMs bounds the connect and each read; for HttpURLConnection a value
            // of 0 means no timeout.
            conn.setConnectTimeout(timeoutMs);
            conn.setReadTimeout(timeoutMs);
            conn.setUseCaches(false);
            TrafficStats.setThreadStatsTag(1553412301);
            // getResponseCode sends the request; -1 means the reply was not valid HTTP, which
            // leaves connected false so closeConnection skips closing the input stream.
            int responseCode = conn.getResponseCode();
            if(responseCode != -1)
                connected = true;
            logger.debug("responseCode is " + responseCode);
            // The code is stored before the body is read, so it survives when reading throws, as
            // HttpURLConnection does from getInputStream for statuses 400 and above.
            responseBuilder.setResponseCode(responseCode);
            ResponseReader.ResponseData responseData = responseReader.readResponse(conn);
            responseBuilder.setHostName(responseData.getBase64Body());//Contains the body encoded as base64
            responseBuilder.setHttpsLinkCount(responseData.getHttpsLinkCount());
            responseBuilder.setContentHash(responseData.getHash());
            responseBuilder.setResponseBody(responseData.getBody());
        } catch (UnknownHostException e) {
            logger.warn("Can not resolve probing endpoint hostname for url: "+url, e);
            responseBuilder.setExceptionName(e.getClass().getSimpleName());
        } catch (IOException e) {
            logger.warn("Failed to connect to the http endpoint IOException for url: "+url, e);
            responseBuilder.setExceptionName(e.getClass().getSimpleName());
        } catch (NoSuchAlgorithmException e) {
            logger.error("Unable to compute content hash for url: "+url, e);
            responseBuilder.setExceptionName(e.getClass().getSimpleName());
        } catch (SecurityException e) {
            logger.warn("Permission denied for url: "+url, e);
            responseBuilder.setExceptionName(e.getClass().getSimpleName());
        } finally {
            // Built in finally so a result exists whatever path the try took; if an uncaught
            // runtime exception escapes, it still propagates and this result is dropped.
            result = responseBuilder.build();
            closeConnection(conn, connected);
        }
        return result;
    }
}
