package com.peltara.plugin.network.greendao;

import com.peltara.networksecurity.provider.NetworkSafety;
import com.peltara.networksecurity.provider.NetworkType;

/**
 * Entity mapped to table "NETWORK_ENTITY": one network seen by the probes, with its safety, type,
 * the certificate hash seen on it and the bitmap of its anomalies.
 */
public class NetworkEntity {

    private Long id;
    private String NetworkGuid;
    private String NetworkName;
    private NetworkSafety NetworkSafety;
    private NetworkType NetworkType;
    private String CertificateHashes;
    private Integer Anomalies;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public NetworkEntity() {
    }

    public NetworkEntity(Long id, String NetworkGuid, String NetworkName, NetworkSafety NetworkSafety,
                         NetworkType NetworkType, String CertificateHashes, Integer Anomalies) {
        this.id = id;
        this.NetworkGuid = NetworkGuid;
        this.NetworkName = NetworkName;
        this.NetworkSafety = NetworkSafety;
        this.NetworkType = NetworkType;
        this.CertificateHashes = CertificateHashes;
        this.Anomalies = Anomalies;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNetworkGuid() {
        return NetworkGuid;
    }

    public void setNetworkGuid(String NetworkGuid) {
        this.NetworkGuid = NetworkGuid;
    }

    public String getNetworkName() {
        return NetworkName;
    }

    public void setNetworkName(String NetworkName) {
        this.NetworkName = NetworkName;
    }

    public NetworkSafety getNetworkSafety() {
        return NetworkSafety;
    }

    public void setNetworkSafety(NetworkSafety NetworkSafety) {
        this.NetworkSafety = NetworkSafety;
    }

    public NetworkType getNetworkType() {
        return NetworkType;
    }

    public void setNetworkType(NetworkType NetworkType) {
        this.NetworkType = NetworkType;
    }

    public String getCertificateHashes() {
        return CertificateHashes;
    }

    public void setCertificateHashes(String CertificateHashes) {
        this.CertificateHashes = CertificateHashes;
    }

    public Integer getAnomalies() {
        return Anomalies;
    }

    public void setAnomalies(Integer Anomalies) {
        this.Anomalies = Anomalies;
    }

    @Override
    public String toString() {
        return "NetworkEntity{id=" + id + ", NetworkGuid=" + NetworkGuid + ", NetworkName=" + NetworkName
                + ", NetworkSafety=" + NetworkSafety + ", NetworkType=" + NetworkType
                + ", CertificateHashes=" + CertificateHashes + ", Anomalies=" + Anomalies + "}";
    }
}
