package com.peltara.net;

import android.net.VpnService;

import com.peltara.net.events.DnsPacketListener;
import com.peltara.net.events.SimpleEventListener;
import com.peltara.net.events.UrlListener;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Configuration and lifecycle calls declare VpnException, and callers must handle a failure at
 * each step.
 */
public interface VpnController {

    /**
     * This method establishes the VPN.
     * @param mtu The Maximum Transmission Unit for the VPN.
     * @param vpnService The VpnService object.
     * @param options Options for the VPN.
     * @return Connection to the Luci VPN.
     */
    Luci establish(int mtu, VpnService vpnService, Luci.StartOptions options) throws VpnException;

    VpnSession getSession();

    void setMtu(int mtu) throws VpnException;

    void setConnectionMode(Luci.ConnectionMode mode) throws VpnException;

    /**
     * Unlike the setters, forwardPacket, startTunnel and flush declare no checked exception.
     */
    void forwardPacket(ConnectionTupleBase tuple, byte[] packet, boolean outbound);

    void setSession(VpnSession session);

    void setDnsPacketListener(DnsPacketListener listener);

    void setStatsListener(UrlListener listener);

    void setDnsListener(SimpleEventListener listener);

    void addPortForward(InetSocketAddress local,
                        InetSocketAddress dest,
                        int transport) throws VpnException;

    void setDnsServers(List<InetAddress> dns) throws VpnException;

    void setAddressMapping(Map<InetAddress, InetAddress> dns) throws VpnException;

    void setAutoStart(boolean autoStart) throws VpnException;

    void startTunnel();

    void restart() throws VpnException;

    void flush();

    void destroy() throws VpnException;

    JSONObject getStatusJson();

    /**
     * This method reconnects an existing VPN.
     */
    void reconnect() throws VpnException;

    /**
     * Pause the current VPN connection
     */
    void pause() throws VpnException;

    VpnStateListener getVpnStateListener();

    void beginSession() throws VpnException;

    void endSession() throws VpnException;

}
