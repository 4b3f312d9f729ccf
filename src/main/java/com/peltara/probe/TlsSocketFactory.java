package com.peltara.probe;

import android.net.TrafficStats;

import com.peltara.netpolicy.SslConfigurator;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.HandshakeCompletedEvent;
import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Wraps an SSLSocketFactory and applies the preferred protocols and cipher suites to every layered socket it
 * creates.
 *
 * In order to achieve this, there must always be an SSLSocketFactory that is callable non-statically.
 * (HttpsUrlConnection.setSSLSocketFactory, OkHttp.Builder.socketFactory, etc).
 *
 * The thread's TrafficStats tag is set when a layered socket is created through
 * {@link #createSocket(Socket, String, int, boolean)}.
 */
class TlsSocketFactory extends SSLSocketFactory {

    /**
     * The {@link HandshakeCompletedListener} to apply to the result of the handshake.
     */
    final HandshakeCompletedListener listener;

    /**
     * Added to every layered socket next to the listener. Invalidating the session after its
     * handshake keeps later connections from resuming it, so each connection does a full
     * handshake.
     */
    final SessionInvalidator sessionInvalidator;

    /**
     * The preferred TLS protocol versions.
     */
    final List<String> protocols;

    /**
     * The list of preferred cipher suites. If the cipher is not found locally we just do not use it.
     */
    final List<String> cipherSuites;

    /**
     * The delegate SSLSocketFactory where socket creation is actually performed.
     */
    final SSLSocketFactory delegate;

    /**
     * The configurator for applying protocols and cipher suites.
     */
    final SslConfigurator configurator;

    /**
     * Instantiate a new instance with the given delegate, listener and preferred protocols and ciphers.
     * @param delegate The factory to perform the actual {@link Socket} creation.
     * @param listener The {@link HandshakeCompletedListener} to apply to created sockets.
     * @param preferredProtocols The protocols to prefer on created sockets.
     * @param preferredCiphers The cipher suites to prefer on created sockets.
     */
    TlsSocketFactory(SSLSocketFactory delegate, HandshakeCompletedListener listener,
                     List<String> preferredProtocols, List<String> preferredCiphers) {
        // Supplies a new SessionInvalidator and SslConfigurator; the other constructor lets both
        // be passed in.
        this(delegate, listener, new SessionInvalidator(), preferredProtocols, preferredCiphers, new SslConfigurator());
    }

    TlsSocketFactory(SSLSocketFactory delegate, HandshakeCompletedListener listener,
                     SessionInvalidator sessionInvalidator, List<String> preferredProtocols,
                     List<String> preferredCiphers, SslConfigurator configurator) {
        this.delegate = delegate;
        this.listener = listener;
        this.sessionInvalidator = sessionInvalidator;
        // unmodifiableList wraps the caller's list rather than copying it, so later changes to
        // that list show through. A null list throws here.
        this.protocols = Collections.unmodifiableList(preferredProtocols);
        this.cipherSuites = Collections.unmodifiableList(preferredCiphers);
        this.configurator = configurator;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {

        // tag traffic on this thread for data usage accounting
        TrafficStats.setThreadStatsTag(98877002);

        // The delegate must return an SSLSocket for layered sockets, or this cast throws
        // ClassCastException.
        final SSLSocket socket = (SSLSocket) delegate.createSocket(s, host, port, autoClose);

        // The invalidator is added only together with a listener, so with a null listener sessions
        // are left valid.
        if (null != listener) {
            socket.addHandshakeCompletedListener(listener);
            socket.addHandshakeCompletedListener(sessionInvalidator);
        }

        // Preferences are applied to each new socket. Values the socket does not support are
        // dropped by the configurator.
        configurator.applyCipherSuites(socket, cipherSuites);
        configurator.applyProtocols(socket, protocols);

        return socket;
    }

    /**
     * The non-layered overloads go straight to the delegate: no stats tag, listeners, cipher
     * suites or protocols are applied.
     */
    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return delegate.createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return delegate.createSocket(host, port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return delegate.createSocket(host, port, localHost, localPort);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
            throws IOException {
        return delegate.createSocket(address, port, localAddress, localPort);
    }

    /*package*/
    static class SessionInvalidator implements HandshakeCompletedListener {
        /**
         * Runs for every completed handshake on the socket it was added to.
         */
        @Override
        public void handshakeCompleted(HandshakeCompletedEvent event) {
            event.getSocket().getSession().invalidate();
        }
    }

    /**
     * Reads the protocol list from an unconnected socket made by the delegate, which must be an
     * SSLSocket.
     */
    public String[] getSupportedProtocols2() throws IOException {
        SSLSocket socket = (SSLSocket) delegate.createSocket();
        return socket.getSupportedProtocols();
    }

}
