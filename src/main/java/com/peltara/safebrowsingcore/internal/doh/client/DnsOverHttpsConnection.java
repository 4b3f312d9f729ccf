package com.peltara.safebrowsingcore.internal.doh.client;

import com.peltara.safebrowsing.transport.Connection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * DNS over HTTPS (RFC 8484) to the resolver the URI names: each message is POSTed as
 * application/dns-message on a background thread and the answer goes to the listener.
 */
public class DnsOverHttpsConnection implements Connection {
    private static final String DNS_MESSAGE = "application/dns-message";
    private static final int TIMEOUT_MILLIS = 5000;

    private final URI uri;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private volatile ConnectionState state = ConnectionState.NOT_CONNECTED;
    private volatile ConnectionListener listener;

    public DnsOverHttpsConnection(URI uri) {
        this.uri = uri;
    }

    @Override
    public boolean verifyHost(String serverName) {
        return serverName != null && serverName.equalsIgnoreCase(uri.getHost());
    }

    @Override
    public void connect() {
        // Every request opens its own HTTPS exchange; connecting only marks the resolver usable.
        state = ConnectionState.CONNECTED;
    }

    @Override
    public ConnectionState getState() {
        return state;
    }

    @Override
    public String getServerName() {
        return uri.getHost();
    }

    @Override
    public String getHost() {
        return uri.toString();
    }

    @Override
    public void disconnect() {
        state = ConnectionState.NOT_CONNECTED;
    }

    @Override
    public void write(byte[] data) {
        if (state != ConnectionState.CONNECTED) {
            connect();
        }
        final byte[] query = data.clone();
        executor.submit(() -> exchange(query));
    }

    private void exchange(byte[] query) {
        HttpURLConnection connection = null;
        try {
            URL url = uri.toURL();
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", DNS_MESSAGE);
            connection.setRequestProperty("Accept", DNS_MESSAGE);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(query);
            }
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("DoH server answered HTTP " + code);
            }
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] chunk = new byte[4096];
                int read;
                while ((read = in.read(chunk)) != -1) {
                    buffer.write(chunk, 0, read);
                }
            }
            ConnectionListener current = listener;
            if (current != null) {
                current.onData(buffer.toByteArray());
            }
        } catch (SocketTimeoutException e) {
            state = ConnectionState.CONNECTION_TIMED_OUT;
            notifyError(e);
        } catch (ConnectException e) {
            state = ConnectionState.CONNECTION_REFUSED;
            notifyError(e);
        } catch (IOException e) {
            notifyError(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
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
