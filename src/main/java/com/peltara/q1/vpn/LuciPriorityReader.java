/*
 * Asks a UDP endpoint at the connection's address for a one-byte priority and emits it as an
 * unsigned integer. The constructor prepares a single socket and a one-byte response packet that
 * every later query reuses. It also takes the addresses from the Application when it implements
 * ConnectionAddresses. getPriority returns a deferred Observable, and each subscription sends one
 * request, then waits up to timeoutMs for the reply. A receive timeout yields 251, and any other
 * failure yields 252.
 */
package com.peltara.q1.vpn;

import android.app.Application;
import android.net.TrafficStats;

import com.peltara.net.ConnectionAddresses;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.nio.channels.IllegalBlockingModeException;
import java.util.concurrent.Callable;

import rx.Observable;

public class LuciPriorityReader {
    private static final Logger LOG = LoggerFactory.getLogger(LuciPriorityReader.class);
    /**
     * Public and mutable; a change applies to every later query from any instance.
     */
    public static int port = 1234;
    /**
     * Applied to the socket before each connect, so receive waits at most this many milliseconds.
     */
    private static int timeoutMs = 100;
    private static byte[] request = new byte[]{0}; // single-byte UDP request
    /**
     * A reply of any other length is rejected with 252, for example a zero-length datagram.
     */
    private static int expectedLength = 1;

    private DatagramSocket socket;
    private DatagramPacket responsePacket;
    private ConnectionAddresses vpnInfo;
    /**
     * Kept between queries. When neither address is usable it is not reassigned, so the previous
     * query's address, or null, is used.
     */
    private InetAddress lucipAddress;

    public LuciPriorityReader(Application app) {
        // Tags sockets created by the constructing thread for traffic accounting.
        TrafficStats.setThreadStatsTag(99220125);
        try {
            socket = new DatagramSocket();
        } catch (SocketException e) {
            LOG.error("Cannot create UDP socket", e);
            socket = null;
        }

        responsePacket = new DatagramPacket(new byte[expectedLength], expectedLength);

        if (app instanceof ConnectionAddresses) {
            vpnInfo = (ConnectionAddresses) app;
        } else {
            vpnInfo = null;
        }
    }

    public Observable<Integer> getPriority() {
        return Observable.fromCallable((Callable<Integer>) () -> {
            // Without a socket, no request is attempted at all.
            if (socket == null) {
                return 252;
            }

            try {
                if (vpnInfo == null) {
                    // Caught by the IllegalArgumentException branch below, so a missing address
                    // source yields 252.
                    throw new IllegalArgumentException("Cannot get VPN deconfliction properties of current Lookout client");
                }

                // use the local address if possible, otherwise the remote address
                InetSocketAddress localAddress = vpnInfo.getLocalAddress();
                InetSocketAddress remoteAddress = vpnInfo.getRemoteAddress();
                if (localAddress != null && localAddress.getAddress() != null) {
                    lucipAddress = localAddress.getAddress();
                } else if (remoteAddress != null && remoteAddress.getAddress() != null) {
                    lucipAddress = remoteAddress.getAddress();
                }

                DatagramPacket requestPacket = new DatagramPacket(request, request.length);

                socket.setSoTimeout(timeoutMs);
                socket.connect(lucipAddress, port);
                LOG.debug("Reading priority from LUCI UDP IP: {}, port: {}", lucipAddress, port);

                //The socket can be disconnected due to errors (e.g. port unreachable) without
                //throwing an exception
                if (socket.isConnected()) {
                    socket.send(requestPacket);
                    LOG.debug("Packet sent to LUCI UDP IP: {}, port: {}, Packet: {}", lucipAddress, port, requestPacket);
                    // blocks until timeout expires or a message is received
                    socket.receive(responsePacket);
                    LOG.debug("Packet received, Packet: {}", responsePacket);
                } else {
                    LOG.error("Socket disconnected from LUCI UDP IP: {}, port: {}", lucipAddress, port);
                    return 252;
                }

                if (responsePacket.getLength() != expectedLength) {
                    LOG.error("Received UDP packet {} does not have expected length", responsePacket);
                    return 252;
                }

                // get byte value and convert to unsigned
                int priority = responsePacket.getData()[0];
                // Java bytes are signed: a reply byte of 0xFD reads as -3 and becomes 253.
                if (priority < 0) {
                    priority += 256;
                }
                LOG.info("LUCI reported {} as current running VPN's priority", priority);
                return priority;
            } catch (SocketTimeoutException e) {
                LOG.error("Socket timeout while retrieving UDP response", e);
                return 251;
            } catch (SecurityException | IllegalBlockingModeException | IllegalArgumentException | IOException e) {
                LOG.error("Exception thrown while retrieving UDP response", e);
                return 252;
            }
        });
    }
}
