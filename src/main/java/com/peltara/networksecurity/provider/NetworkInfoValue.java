/*
 * Concrete NetworkInfo that holds eight values in final fields, each set once by the constructor.
 * equals, hashCode and toString all cover the same eight values. Two instances with equal values
 * therefore behave the same as map keys or set members.
 */
package com.peltara.networksecurity.provider;

import java.util.Date;

/**
 * Immutable NetworkInfo. guid and disconnectedDate may be null. Every other reference field is
 * required and checked at construction.
 */
final class NetworkInfoValue extends NetworkInfo {

    /**
     * Checks name, networkSafety, connectedDate, networkType and networkState in that order, so
     * when several are null the message names the first. guid is assigned before any check runs.
     */
    NetworkInfoValue(String guid, String name, NetworkSafety networkSafety, Date connectedDate, NetworkType networkType, com.peltara.networksecurity.network.NetworkStatus.State networkState, Date disconnectedDate, boolean shouldAllowTrust) {
        this.guid = guid;
        if (name == null) {
            throw new NullPointerException("Null name");
        } else {
            this.name = name;
            if (networkSafety == null) {
                throw new NullPointerException("Null networkSafety");
            } else {
                this.networkSafety = networkSafety;
                if (connectedDate == null) {
                    throw new NullPointerException("Null connectedDate");
                } else {
                    this.connectedDate = connectedDate;
                    if (networkType == null) {
                        throw new NullPointerException("Null networkType");
                    } else {
                        this.networkType = networkType;
                        if (networkState == null) {
                            throw new NullPointerException("Null networkState");
                        } else {
                            this.networkState = networkState;
                            this.disconnectedDate = disconnectedDate;
                            this.shouldAllowTrust = shouldAllowTrust;
                        }
                    }
                }
            }
        }
    }

    @Override
    public Date getConnectedDate() {
        return this.connectedDate;
    }

    @Override
    public Date getDisconnectedDate() {
        return this.disconnectedDate;
    }

    @Override
    public String getGuid() {
        return this.guid;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public NetworkSafety getNetworkSafety() {
        return this.networkSafety;
    }

    @Override
    public com.peltara.networksecurity.network.NetworkStatus.State getNetworkState() {
        return this.networkState;
    }

    @Override
    public NetworkType getNetworkType() {
        return this.networkType;
    }

    @Override
    public boolean shouldAllowTrust() {
        return this.shouldAllowTrust;
    }

    /**
     * Returns true only when every value matches. guid and disconnectedDate are compared
     * null-safely, the other references with equals, and shouldAllowTrust by value. Anything that
     * is not a NetworkInfo, including null, gives false.
     */
    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if (o == this) {
            return true;
        } else if (o instanceof NetworkInfo) {
            NetworkInfo that = (NetworkInfo)o;
            // Compares with any NetworkInfo through its getters, so another implementation
            // holding the same values counts as equal. guid is compared null-safely.
            if (this.guid == null ? that.getGuid() == null : this.guid.equals(that.getGuid())) {
                if (this.name.equals(that.getName()) && this.networkSafety.equals(that.getNetworkSafety()) && this.connectedDate.equals(that.getConnectedDate()) && this.networkType.equals(that.getNetworkType()) && this.networkState.equals(that.getNetworkState())) {
                    // Both dates null or both equal falls through to the trust flag. One null and
                    // one not reaches the false below.
                    if (this.disconnectedDate == null) {
                        if (that.getDisconnectedDate() == null) {
                            // result is always true here, so this returns whether the two trust
                            // flags agree.
                            return this.shouldAllowTrust == that.shouldAllowTrust() ? result : false;
                        }
                    } else if (this.disconnectedDate.equals(that.getDisconnectedDate())) {
                        return this.shouldAllowTrust == that.shouldAllowTrust() ? result : false;
                    }
                }
            }

            return false;
        } else {
            return false;
        }
    }

    /**
     * Multiplies by 1000003 and XORs in each value in field order, and int overflow wraps. A null
     * guid or disconnectedDate contributes 0, and the flag contributes 1231 or 1237, the values
     * Boolean.hashCode uses, so equal instances hash alike. Example: with a null guid, h is
     * 1000003 after the first step.
     */
    @Override
    public int hashCode() {
        int h = 1;
        int fieldHash = (this.guid == null ? 0 : this.guid.hashCode());
        h *= 1000003;
        h ^= fieldHash;
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.networkSafety.hashCode();
        h *= 1000003;
        h ^= this.connectedDate.hashCode();
        h *= 1000003;
        h ^= this.networkType.hashCode();
        h *= 1000003;
        h ^= this.networkState.hashCode();
        h *= 1000003;
        fieldHash = this.disconnectedDate == null ? 0 : this.disconnectedDate.hashCode();
        h ^= fieldHash;
        h *= 1000003;
        h ^= (this.shouldAllowTrust ? 1231 : 1237);
        return h;
    }

    /**
     * Lists all eight values under the NetworkInfo name and prints null values as null.
     */
    @Override
    public String toString() {
        return "NetworkInfo{guid=" + this.guid + ", name=" + this.name + ", networkSafety=" + this.networkSafety + ", connectedDate=" + this.connectedDate + ", networkType=" + this.networkType + ", networkState=" + this.networkState + ", disconnectedDate=" + this.disconnectedDate + ", shouldAllowTrust=" + this.shouldAllowTrust + "}";
    }

    private final String guid;
    private final String name;
    private final NetworkSafety networkSafety;
    private final Date connectedDate;
    private final Date disconnectedDate;
    private final NetworkType networkType;
    private final com.peltara.networksecurity.network.NetworkStatus.State networkState;
    private final boolean shouldAllowTrust;
}
