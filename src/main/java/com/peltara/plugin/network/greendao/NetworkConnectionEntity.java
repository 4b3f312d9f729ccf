package com.peltara.plugin.network.greendao;

import java.util.Date;

/**
 * Entity mapped to table "NETWORK_CONNECTION_ENTITY": one connection to a network (network_id).
 * A null disconnectedDate marks the connection as still open.
 */
public class NetworkConnectionEntity {

    private Long id;
    private Date connectedDate;
    private Date disconnectedDate;
    private long network_id;

    public NetworkConnectionEntity() {
    }

    public NetworkConnectionEntity(Long id, Date connectedDate, Date disconnectedDate, long network_id) {
        this.id = id;
        this.connectedDate = connectedDate;
        this.disconnectedDate = disconnectedDate;
        this.network_id = network_id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getConnectedDate() {
        return connectedDate;
    }

    public void setConnectedDate(Date connectedDate) {
        this.connectedDate = connectedDate;
    }

    public Date getDisconnectedDate() {
        return disconnectedDate;
    }

    public void setDisconnectedDate(Date disconnectedDate) {
        this.disconnectedDate = disconnectedDate;
    }

    public long getNetwork_id() {
        return network_id;
    }

    public void setNetwork_id(long network_id) {
        this.network_id = network_id;
    }
}
