/*
 * Immutable pair of a connection state and an optional connected date, with value-based equality
 * and a builder that requires only the state. The private constructor leaves the builder as the
 * only way to create one. build refuses to run without a state and passes a null date through
 * unchanged.
 */
package com.peltara.vpn.core;

final class AutoValueVpnConnectionInfo extends VpnConnectionInfo {
    private final VpnState vpnState;
    private final Long connectedDate;

    public Long getConnectedDate() {
        return this.connectedDate;
    }

    public VpnState getVpnState() {
        return this.vpnState;
    }

    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof VpnConnectionInfo) {
            VpnConnectionInfo that = (VpnConnectionInfo)object;
            // Any VpnConnectionInfo is equal when the states match and the dates are either both
            // null or equal as Long values.
            return this.vpnState.equals(that.getVpnState())
                    && (this.connectedDate == null ? that.getConnectedDate() == null : this.connectedDate.equals(that.getConnectedDate()));
        } else {
            return false;
        }
    }

    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.vpnState.hashCode();
        h *= 1000003;
        // A null date contributes 0, which matches the null-tolerant date comparison in equals.
        h ^= this.connectedDate == null ? 0 : this.connectedDate.hashCode();
        return h;
    }

    public String toString() {
        return "VpnConnectionInfo{vpnState=" + this.vpnState + ", connectedDate=" + this.connectedDate + "}";
    }

    /**
     * Makes no null check of its own; the builder's setter and build guard the state.
     */
    private AutoValueVpnConnectionInfo(VpnState vpnState, Long connectedDate) {
        this.vpnState = vpnState;
        this.connectedDate = connectedDate;
    }

    static final class VpnConnectionInfoBuilderImpl extends VpnConnectionInfoBuilder {

        public VpnConnectionInfoBuilder setVpnState(VpnState vpnState) {
            if (vpnState == null) {
                throw new NullPointerException("Null vpnState");
            } else {
                this.vpnState = vpnState;
                return this;
            }
        }

        /**
         * No null check here: passing null clears the date, and build accepts that.
         */
        public VpnConnectionInfoBuilder setConnectedDate(Long connectedDate) {
            this.connectedDate = connectedDate;
            return this;
        }

        public VpnConnectionInfo build() {
            String missing = "";
            if (this.vpnState == null) {
                missing = missing + " vpnState";
            }

            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            } else {
                return new AutoValueVpnConnectionInfo(this.vpnState,this.connectedDate);
            }
        }

        private VpnState vpnState;
        private Long connectedDate;

    }
}
