/*
 * Sends DNS query packets caught by the VPN over per-host TLS connections and decides whether each
 * answer reaches the device. handlePacket queues each packet on a packet executor. sendQuery
 * records TransactionMetadata under the DNS transaction id, writes the query, and for A/AAAA
 * queries asks the permission handler on a lookup executor. Answers arrive through onData. A
 * transaction is forwarded to the VPN, flagged as blocked or not, once forwardIfComplete sees it
 * complete, and is then dropped from the store. init must run before packets are handled.
 * onDisconnected calls init and attaches the listener; onConnected detaches it and calls stop,
 * which tears down the executors, connections and metadata.
 */
package com.peltara.safebrowsingcore.internal.dns;

import com.peltara.app.AppComponent;
import com.peltara.app.device.DeviceClock;
import com.peltara.components.Components;
import com.peltara.net.ConnectionTupleBase;
import com.peltara.net.NetworkClientFactory;
import com.peltara.net.UrlEvent;
import com.peltara.net.VpnController;
import com.peltara.net.events.DnsPacketListener;
import com.peltara.q1.callback.LifecycleListener;
import com.peltara.q1.vpn.VpnPermissionHandler;
import com.peltara.safebrowsing.transport.Connection;
import com.peltara.safebrowsing.transport.ConnectionFactory;
import com.peltara.safebrowsing.transport.dns.DnsPacketInfo;
import com.peltara.safebrowsing.transport.dns.TransactionMetadata;
import com.peltara.safebrowsing.transport.dns.TransactionMetadataStore;
import com.peltara.safebrowsing.transport.dns.factory.DnsPacketInfoFactory;
import com.peltara.safebrowsingcore.internal.UrlEventReactor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DnsOverTlsService implements LifecycleListener, Connection.ConnectionListener {

    private static final Logger logger = LoggerFactory.getLogger(DnsOverTlsService.class);

    /**
     * Single shared instance, created lazily by getInstance.
     */
    private static DnsOverTlsService instance;

    /**
     * Listener handed to the VpnController. Its boolean result is whatever handlePacket returns
     * for the packet.
     */
    final DnsPacketListener dnsPacketListener = new DnsPacketListener() {
        @Override
        public final boolean onDnsPacket(ConnectionTupleBase connectionTupleBase, byte[] packet) {
            return DnsOverTlsService.this.handlePacket(connectionTupleBase, packet);
        }
    };

    private final VpnController vpnController;

    private final VpnPermissionHandler permissionHandler;

    private final TransactionMetadataStore metadataStore;
    private final ConnectionFactory connectionFactory;
    private final DnsPacketInfoFactory packetInfoFactory;
    /**
     * One connection per host string, created when the first packet for that host arrives.
     */
    private final Map<String, Connection> connections;
    /**
     * These three executors stay null until init runs. Methods that use them check for null and
     * log or skip instead of throwing.
     */
    ExecutorService packetExecutor;
    ExecutorService lookupExecutor;
    ExecutorService disconnectExecutor;
    private final DeviceClock deviceClock;

    /**
     * Default wiring. UrlEventReactor acts as the permission handler that decides whether a query
     * is blocked.
     */
    private DnsOverTlsService() {
        this(NetworkClientFactory.getVpnController(), UrlEventReactor.getInstance(), TransactionMetadataStore.getInstance(), new ConnectionFactory(), new DnsPacketInfoFactory(), new ConcurrentHashMap(), Components.getComponent(AppComponent.class).getDeviceClock());
    }

    /**
     * The synchronized static method and the inner block both lock the class, so only the first
     * call creates the instance.
     */
    public static synchronized DnsOverTlsService getInstance() {
        DnsOverTlsService dnsOverTlsService;
        synchronized (DnsOverTlsService.class) {
            if (instance == null) {
                instance = new DnsOverTlsService();
            }
            dnsOverTlsService = instance;
        }
        return dnsOverTlsService;
    }

    /**
     * Runs on the packet executor. Metadata is stored before the write, so a response that arrives
     * quickly through onData can already find its transaction id.
     */
    void sendQuery(Connection connection, ConnectionTupleBase connectionTupleBase, byte[] packet) {
        if (this.lookupExecutor == null) {
            logger.warn("{} Service not initialized. Call init() first.", "[DoT]");
            return;
        }
        final DnsPacketInfo packetInfo;
        final int transactionId;
        final String queryName;
        try {
            packetInfo = this.packetInfoFactory.create(packet, false, false);
            transactionId = packetInfo.getTransactionId();
            queryName = packetInfo.getQueryName();
            this.metadataStore.addMetadata(new TransactionMetadata(transactionId, connectionTupleBase, Long.valueOf(this.deviceClock.getWallClockMillis())));
        } catch (IllegalArgumentException e) {
            logger.error("[DoT]", e);
            return;
        }
        try {
            connection.write(packet);
            // Only A and AAAA queries are checked. Every other query type gets ALLOW right away
            // and is forwarded as soon as its response payload is present.
            if (!packetInfo.isAddressQuery()) {
                setBlocked(transactionId, false);
                return;
            }
            logger.trace("{} DNS query of type A or AAAA found", "[DoT]");
            // The permission check runs on its own single thread, so the packet thread can go on
            // writing queries while lookups are pending.
            this.lookupExecutor.submit(new Runnable() {
                @Override
                public final void run() {
                    DnsOverTlsService.this.evaluateQuery(transactionId, queryName);
                }
            });
        } catch (Exception e) {
            try {
                logger.error("{} Could not connect to: {}", "[DoT]", e);
                this.metadataStore.removeMetadata(transactionId);
            } catch (IllegalArgumentException e2) {
                logger.error("[DoT]", e2);
            }
        }
    }

    /**
     * Creates new single-thread executors and replaces whatever references were held before;
     * onDisconnected calls this again.
     */
    void init() {
        logger.debug("{} Initializing DNS Handler", "[DoT]");
        this.packetExecutor = Executors.newSingleThreadExecutor();
        this.lookupExecutor = Executors.newSingleThreadExecutor();
        this.disconnectExecutor = Executors.newSingleThreadExecutor();
    }

    /**
     * shutdownNow interrupts running packet and lookup tasks and drops queued ones. Clearing the
     * metadata store afterwards means pending transactions are never forwarded.
     */
    void stop() {
        logger.info("{} Stopping DNS handler", "[DoT]");
        ExecutorService packetExecutor = this.packetExecutor;
        if (packetExecutor != null) {
            packetExecutor.shutdownNow();
        }
        ExecutorService lookupExecutor = this.lookupExecutor;
        if (lookupExecutor != null) {
            lookupExecutor.shutdownNow();
        }
        for (final Connection connection : this.connections.values()) {
            ExecutorService disconnectExecutor = this.disconnectExecutor;
            // If disconnectExecutor is null or already shut down, no disconnect is queued for that
            // connection, but the map is still cleared below.
            if (disconnectExecutor != null && !disconnectExecutor.isShutdown()) {
                this.disconnectExecutor.submit(new Runnable() {
                    @Override
                    public final void run() {
                        connection.disconnect();
                    }
                });
            }
        }
        ExecutorService disconnectExecutor = this.disconnectExecutor;
        if (disconnectExecutor != null) {
            // Plain shutdown, not shutdownNow, so disconnects already queued still run before the
            // executor ends.
            disconnectExecutor.shutdown();
        }
        this.connections.clear();
        this.metadataStore.clear();
    }

    DnsOverTlsService(VpnController vpnController, VpnPermissionHandler vpnPermissionHandler, TransactionMetadataStore transactionMetadataStore, ConnectionFactory connectionFactory, DnsPacketInfoFactory dnsPacketInfoFactory, Map<String, Connection> connections, DeviceClock deviceClock) {
        this.vpnController = vpnController;
        this.permissionHandler = vpnPermissionHandler;
        this.metadataStore = transactionMetadataStore;
        this.connectionFactory = connectionFactory;
        this.packetInfoFactory = dnsPacketInfoFactory;
        this.connections = connections;
        this.deviceClock = deviceClock;
    }

    @Override
    public void onConnected() {
        // The listener is detached before stop, so the VPN does not hand in new packets while the
        // executors are being shut down.
        this.vpnController.setDnsPacketListener(null);
        stop();
    }

    Connection getConnection(ConnectionTupleBase connectionTupleBase) {
        String host = connectionTupleBase.getHost();
        Connection connection = this.connections.get(host);
        if (connection == null) {
            // The service registers itself as the listener, so data, connect and disconnect
            // callbacks from every host's connection come back here.
            connection = this.connectionFactory.createTlsConnection(host);
            connection.setListener(this);
            this.connections.put(host, connection);
        }
        return connection;
    }

    void evaluateQuery(int transactionId, String queryName) {
        String url = "dns://" + queryName;
        setBlocked(transactionId, !this.permissionHandler.checkPermission(UrlEvent.create(url, "")));
    }

    @Override
    public void onDisconnected() {
        // init runs first, so the executors exist before the listener can deliver any packet.
        init();
        this.vpnController.setDnsPacketListener(this.dnsPacketListener);
    }

    // Queues the packet for sending unless the host refused the connection.
    private boolean handlePacket(final ConnectionTupleBase connectionTupleBase, final byte[] packet) {
        final Connection connection = getConnection(connectionTupleBase);
        if (connection.getState() != Connection.ConnectionState.CONNECTION_REFUSED) {
            ExecutorService packetExecutor = this.packetExecutor;
            if (packetExecutor != null) {
                packetExecutor.submit(new Runnable() {
                    @Override
                    public final void run() {
                        DnsOverTlsService.this.sendQuery(connection, connectionTupleBase, packet);
                    }
                });
            } else {
                logger.error("{} Service not initialized. Call init() first.", "[DoT]");
            }
            // True is returned whenever the host has not refused, even if no executor was
            // available to queue the packet.
            return true;
        }
        logger.trace("{} Unable to reach host {}", "[DoT]", connectionTupleBase.getHost());
        // A host in CONNECTION_REFUSED makes the listener return false, and no task is queued for
        // the packet.
        return false;
    }

    void forwardIfComplete(TransactionMetadata transactionMetadata) {
        // Forwarding happens only once isComplete reports true. Removing the metadata afterwards
        // means later calls for the same transaction id find nothing and do nothing.
        if (transactionMetadata.isComplete()) {
            // The blocked flag passed to the VPN is true only when the decision is BLOCK.
            this.vpnController.forwardPacket(transactionMetadata.getEndpoint(), transactionMetadata.getPayload(), transactionMetadata.getDecision() == TransactionMetadata.Decision.BLOCK);
            this.metadataStore.removeMetadata(transactionMetadata.getTransactionId());
        }
    }

    void handleResponse(byte[] packet) {
        // Empty data is ignored. The packet is parsed with its second flag set to true, while
        // sendQuery parses queries with false.
        if (packet.length > 0) {
            try {
                int transactionId = this.packetInfoFactory.create(packet, true, false).getTransactionId();
                TransactionMetadata metadata = this.metadataStore.getMetadata(transactionId);
                // Answers whose transaction id has no metadata are dropped, for example after stop
                // cleared the store or after the transaction was already forwarded.
                if (metadata != null) {
                    metadata.setPayload(packet);
                    forwardIfComplete(metadata);
                }
            } catch (IllegalArgumentException e) {
                logger.error("[DoT]", e);
            }
        }
    }

    /**
     * The decision and the response payload can arrive in either order. Both setBlocked and
     * handleResponse call forwardIfComplete, so whichever one completes the metadata triggers the
     * forward.
     */
    void setBlocked(int transactionId, boolean blocked) {
        TransactionMetadata metadata = this.metadataStore.getMetadata(transactionId);
        if (metadata != null) {
            TransactionMetadata.Decision decision = TransactionMetadata.Decision.ALLOW;
            if (blocked) {
                decision = TransactionMetadata.Decision.BLOCK;
            }
            metadata.setDecision(decision);
            forwardIfComplete(metadata);
        }
    }

    @Override
    public void onData(byte[] data) {
        handleResponse(data);
    }

    @Override
    public void onError(Throwable th) {
        // Connection errors are only logged at debug level. They do not remove metadata or change
        // any connection state.
        logger.debug("{} Not implemented", "[DoT]");
    }
}
