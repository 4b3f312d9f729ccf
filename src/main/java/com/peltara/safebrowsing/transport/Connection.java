package com.peltara.safebrowsing.transport;

/**
 * Transport to a DNS resolver. Incoming data and errors are pushed to the registered
 * ConnectionListener instead of being returned from a read call.
 */
public interface Connection {

    /**
     * Checks {@code serverName} against the underlying connection.
     */
    boolean verifyHost(String serverName);

    /**
     * Connects to the underlying connection's destination host.
     */
    void connect();

    /**
     * Retrieves the underlying connection's state.
     */
    ConnectionState getState();

    /**
     * Retrieves the underlying connection's server name.
     */
    String getServerName();

    /**
     * Retrieves the underlying connection's destination host.
     */
    String getHost();

    /**
     * Disconnects from the underlying connection's destination host.
     */
    void disconnect();

    /**
     * Writes {@code data} to the underlying connection.
     */
    void write(byte[] data);

    /**
     * Register a connection listener to listen for connection data or exceptions.
     */
    void setListener(ConnectionListener listener);

    /**
     * Receives data and errors seen on the connection.
     */
    interface ConnectionListener {
        /**
         * Called when observing data on the underlying connection.
         */
        void onData(byte[] data);

        /**
         * Called when observing an error on the underlying connection.
         */
        void onError(Throwable err);
    }

    /**
     * States reported by getState. Two of them record why a connect attempt failed: a timeout or a
     * refusal.
     */
    enum ConnectionState {
        NOT_CONNECTED, CONNECTING, CONNECTION_TIMED_OUT, CONNECTION_REFUSED, CONNECTED
    }
}
