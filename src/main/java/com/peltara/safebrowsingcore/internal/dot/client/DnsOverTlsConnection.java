package com.peltara.safebrowsingcore.internal.dot.client;

import com.peltara.safebrowsing.transport.Connection;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * DNS over TLS (RFC 7858) to one resolver on port 853: each message goes out with a two-byte
 * length prefix, and a reader thread hands every response to the listener. write connects on
 * first use.
 */
public class DnsOverTlsConnection implements Connection {
    private static final Logger LOG = LoggerFactory.getLogger(DnsOverTlsConnection.class);
    static final int PORT = 853;
    private static final int CONNECT_TIMEOUT_MILLIS = 5000;

    private final String host;
    private final SSLSocketFactory socketFactory;
    private final HostnameVerifier hostnameVerifier;
    private volatile ConnectionState state = ConnectionState.NOT_CONNECTED;
    private volatile ConnectionListener listener;
    private SSLSocket socket;
    private DataOutputStream out;

    public DnsOverTlsConnection(String host) {
        this(host, (SSLSocketFactory) SSLSocketFactory.getDefault(), HttpsURLConnection.getDefaultHostnameVerifier());
    }

    DnsOverTlsConnection(String host, SSLSocketFactory socketFactory, HostnameVerifier hostnameVerifier) {
        this.host = host;
        this.socketFactory = socketFactory;
        this.hostnameVerifier = hostnameVerifier;
    }

    @Override
    public boolean verifyHost(String serverName) {
        SSLSocket current = socket;
        return current != null && hostnameVerifier.verify(serverName, current.getSession());
    }

    @Override
    public synchronized void connect() {
        if (state == ConnectionState.CONNECTED) {
            return;
        }
        state = ConnectionState.CONNECTING;
        try {
            SSLSocket newSocket = (SSLSocket) socketFactory.createSocket();
            newSocket.connect(new InetSocketAddress(host, PORT), CONNECT_TIMEOUT_MILLIS);
            newSocket.startHandshake();
            if (!hostnameVerifier.verify(host, newSocket.getSession())) {
                newSocket.close();
                throw new SSLPeerUnverifiedException("Certificate does not match host " + host);
            }
            socket = newSocket;
            out = new DataOutputStream(newSocket.getOutputStream());
            state = ConnectionState.CONNECTED;
            Thread reader = new Thread(() -> readLoop(newSocket), "DoT-" + host);
            reader.setDaemon(true);
            reader.start();
        } catch (SocketTimeoutException e) {
            state = ConnectionState.CONNECTION_TIMED_OUT;
            notifyError(e);
        } catch (ConnectException e) {
            state = ConnectionState.CONNECTION_REFUSED;
            notifyError(e);
        } catch (IOException e) {
            state = ConnectionState.NOT_CONNECTED;
            notifyError(e);
        }
    }

    private void readLoop(SSLSocket readSocket) {
        try {
            DataInputStream in = new DataInputStream(readSocket.getInputStream());
            while (!readSocket.isClosed()) {
                byte[] response = new byte[in.readUnsignedShort()];
                in.readFully(response);
                ConnectionListener current = listener;
                if (current != null) {
                    current.onData(response);
                }
            }
        } catch (IOException e) {
            if (!readSocket.isClosed()) {
                notifyError(e);
            }
        } finally {
            synchronized (this) {
                if (socket == readSocket) {
                    closeQuietly();
                }
            }
        }
    }

    @Override
    public ConnectionState getState() {
        return state;
    }

    @Override
    public String getServerName() {
        return host;
    }

    @Override
    public String getHost() {
        return host;
    }

    @Override
    public synchronized void disconnect() {
        closeQuietly();
    }

    private void closeQuietly() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                LOG.debug("[DoT] close failed", e);
            }
        }
        socket = null;
        out = null;
        state = ConnectionState.NOT_CONNECTED;
    }

    @Override
    public synchronized void write(byte[] data) {
        if (state != ConnectionState.CONNECTED) {
            connect();
        }
        if (state != ConnectionState.CONNECTED) {
            throw new IllegalStateException("Not connected to " + host + ": " + state);
        }
        try {
            out.writeShort(data.length);
            out.write(data);
            out.flush();
        } catch (IOException e) {
            closeQuietly();
            throw new IllegalStateException("Write to " + host + " failed", e);
        }
    }

    @Override
    public void setListener(ConnectionListener listener) {
        this.listener = listener;
    }

    private void notifyError(Throwable error) {
        ConnectionListener current = listener;
        if (current != null) {
            current.onError(error);
        }
    }
}
