package com.peltara.threatcore.model;

import com.peltara.bluffdale.enums.AnomalousProperties;
import com.peltara.bluffdale.enums.Response;
import com.peltara.change.events.threat.Classification;

import java.util.Date;
import java.util.List;

/**
 * A network threat as stored in the network threats table: its classifications, the response and
 * policy it was assessed under, and what was known of the connection when it was detected.
 */
public class NetworkClassifiedThreat extends NetworkThreat
{
    private final List<Classification> classifications;
    private final int actionType;
    private final Long assessmentId;
    private final Response clientResponse;
    private final Long policyVersion;
    private final com.peltara.bluffdale.enums.NetworkType networkSubType;
    private final Boolean vpnPresent;
    private final Boolean connected;
    private final Boolean proxyConfigured;
    private final String proxyAddress;
    private final Integer proxyPort;
    private final String proxyProtocol;
    private final List<String> dnsIpAddresses;
    private final String vpnLocalAddress;
    private final String accessPointHostName;
    private final List<AnomalousProperties> anomalousProperties;

    /**
     * The action type doubles as the threat's severity, as for the other classified threats.
     */
    public NetworkClassifiedThreat(String id, NetworkType networkType, String networkName, int networkId,
        Date detectedAt, Date closedAt, String guid, List<Classification> classifications, int actionType,
        Long assessmentId, Response clientResponse, Long policyVersion,
        com.peltara.bluffdale.enums.NetworkType networkSubType, Boolean vpnPresent, Boolean connected,
        Boolean proxyConfigured, String proxyAddress, Integer proxyPort, String proxyProtocol,
        List<String> dnsIpAddresses, String vpnLocalAddress, String accessPointHostName,
        List<AnomalousProperties> anomalousProperties)
    {
        super(id, networkType, networkName, networkId, detectedAt, closedAt, guid, actionType);
        this.classifications = classifications;
        this.actionType = actionType;
        this.assessmentId = assessmentId;
        this.clientResponse = clientResponse;
        this.policyVersion = policyVersion;
        this.networkSubType = networkSubType;
        this.vpnPresent = vpnPresent;
        this.connected = connected;
        this.proxyConfigured = proxyConfigured;
        this.proxyAddress = proxyAddress;
        this.proxyPort = proxyPort;
        this.proxyProtocol = proxyProtocol;
        this.dnsIpAddresses = dnsIpAddresses;
        this.vpnLocalAddress = vpnLocalAddress;
        this.accessPointHostName = accessPointHostName;
        this.anomalousProperties = anomalousProperties;
    }
}
