/*
 * Stand-in for com.peltara.net.Luci, the packet-interception engine behind the safe-browsing
 * VpnService (an outside, native engine; its listener API is the decompiled com.peltara.net.events
 * package in the tree). Written from the project's callers (com/peltara/net/LuciInterfaceImpl,
 * VpnController, safebrowsing): it accepts and keeps the configuration it is given (connection
 * mode, DNS servers, address mapping, port forwards, MTU, auto start), tracks its session and
 * running state, counts the packets handed to it and reports all of that in getStatusJson().
 * It opens no tunnel and reads or writes no packets.
 */
package com.peltara.net;

import android.net.VpnService;

import com.peltara.net.proxy.ProxyProvider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Luci {

    /** What the engine is started for. */
    public enum StartOptions {
        /** only DNS traffic is routed through the engine */
        SAFEBROWSING_MODE_DNS_ONLY,
        /** all traffic is routed through the engine */
        SAFEBROWSING_MODE_FULL
    }

    /** How intercepted traffic is handled. */
    public enum ConnectionMode {
        NONE,
        PLAINTEXT_ONLY,
        ENCRYPT_PACKETS
    }

    /** The engine last created and not destroyed; getStatusJson and flush work on it. */
    private static volatile Luci current;

    private final VpnService vpnService;
    private final StartOptions startOptions;
    private final ProxyProvider proxyProvider;
    private int mtu;
    private ConnectionMode connectionMode = ConnectionMode.NONE;
    private boolean running = true;
    private boolean paused;
    private boolean inSession;
    private boolean autoStart;
    private int restarts;
    private long injectedInbound;
    private long injectedOutbound;
    private final List<InetAddress> dnsServers = new ArrayList<>();
    private final Map<InetAddress, InetAddress> addressMapping = new LinkedHashMap<>();
    private final List<String> portForwards = new ArrayList<>();

    public Luci(int mtu, VpnService vpnService, StartOptions startOptions, ProxyProvider proxyProvider) {
        this.mtu = mtu;
        this.vpnService = vpnService;
        this.startOptions = startOptions;
        this.proxyProvider = proxyProvider;
        current = this;
    }

    public synchronized void restart() {
        running = true;
        paused = false;
        restarts++;
    }

    public synchronized void reconnect() {
        running = true;
        paused = false;
    }

    public synchronized void pause() {
        paused = true;
    }

    public synchronized void destroy() {
        running = false;
        inSession = false;
        if (current == this) {
            current = null;
        }
    }

    public synchronized void beginSession() {
        inSession = true;
    }

    public synchronized void endSession() {
        inSession = false;
    }

    /** transport is the IP protocol number of the forwarded traffic (6 TCP, 17 UDP). */
    public synchronized void addPortForward(InetSocketAddress local, InetSocketAddress dest, int transport) {
        portForwards.add(local + "->" + dest + "/" + transport);
    }

    public synchronized void setDnsServers(List<InetAddress> servers) {
        dnsServers.clear();
        if (servers != null) {
            dnsServers.addAll(servers);
        }
    }

    public synchronized void setAddressMapping(Map<InetAddress, InetAddress> mapping) {
        addressMapping.clear();
        if (mapping != null) {
            addressMapping.putAll(mapping);
        }
    }

    public synchronized void setConnectionMode(ConnectionMode mode) {
        connectionMode = mode;
    }

    public synchronized void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public synchronized void setMtu(int mtu) {
        this.mtu = mtu;
    }

    /** Takes a packet to put back on the tunnel, inbound (to the device) or outbound. */
    public synchronized void injectPacket(ConnectionTupleBase tuple, byte[] payload, boolean inBound) {
        if (inBound) {
            injectedInbound++;
        } else {
            injectedOutbound++;
        }
    }

    /** Forgets what the current engine counted. */
    public static void flush() {
        Luci luci = current;
        if (luci != null) {
            synchronized (luci) {
                luci.injectedInbound = 0;
                luci.injectedOutbound = 0;
            }
        }
    }

    /** The state of the current engine; {"running": false} when there is none. */
    public static JSONObject getStatusJson() {
        JSONObject status = new JSONObject();
        Luci luci = current;
        try {
            if (luci == null) {
                status.put("running", false);
                return status;
            }
            synchronized (luci) {
                status.put("running", luci.running);
                status.put("paused", luci.paused);
                status.put("session", luci.inSession);
                status.put("autoStart", luci.autoStart);
                status.put("startOptions", String.valueOf(luci.startOptions));
                status.put("connectionMode", String.valueOf(luci.connectionMode));
                status.put("mtu", luci.mtu);
                status.put("restarts", luci.restarts);
                status.put("injectedInbound", luci.injectedInbound);
                status.put("injectedOutbound", luci.injectedOutbound);
                JSONArray servers = new JSONArray();
                for (InetAddress server : luci.dnsServers) {
                    servers.put(server.getHostAddress());
                }
                status.put("dnsServers", servers);
                JSONObject mapping = new JSONObject();
                for (Map.Entry<InetAddress, InetAddress> entry : luci.addressMapping.entrySet()) {
                    mapping.put(entry.getKey().getHostAddress(), entry.getValue().getHostAddress());
                }
                status.put("addressMapping", mapping);
                status.put("portForwards", new JSONArray(luci.portForwards));
            }
        } catch (JSONException e) {
            // put() only fails for non-finite numbers, which are never stored here
        }
        return status;
    }
}
