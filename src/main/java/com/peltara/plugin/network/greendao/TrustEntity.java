package com.peltara.plugin.network.greendao;

import com.peltara.networksecurity.provider.TrustType;

/**
 * Entity mapped to table "TRUST_ENTITY": the user's trust in one network (network_id), by the kind
 * of finding that was trusted.
 */
public class TrustEntity {

    private Long id;
    private TrustType Type;
    private long network_id;

    public TrustEntity() {
    }

    public TrustEntity(Long id, TrustType Type, long network_id) {
        this.id = id;
        this.Type = Type;
        this.network_id = network_id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public TrustType getType() {
        return Type;
    }

    public void setType(TrustType Type) {
        this.Type = Type;
    }

    public long getNetwork_id() {
        return network_id;
    }

    public void setNetwork_id(long network_id) {
        this.network_id = network_id;
    }
}
