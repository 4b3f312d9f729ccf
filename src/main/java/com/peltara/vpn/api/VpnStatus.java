package com.peltara.vpn.api;

/**
 * Snapshot of the VPN connection: whether it is connected, whether a disconnect is under way and
 * the last error. Built with {@link #builder()}; every part must be set.
 */
public final class VpnStatus {

    public enum ConnectionState {
        DISCONNECTED,
        CONNECTING,
        CONNECTED
    }

    public enum DisconnectingState {
        NOT_DISCONNECTING,
        DISCONNECTING
    }

    public enum ErrorState {
        NO_ERROR,
        AUTH_FAILED,
        PEER_AUTH_FAILED,
        LOOKUP_FAILED,
        UNREACHABLE,
        ASSESSMENT_ERROR,
        GENERIC,
        /** the REST request for the VPN profile or config failed */
        REST_REQUEST_FAILED
    }

    private final ConnectionState connectionState;
    private final DisconnectingState disconnectingState;
    private final ErrorState errorState;

    private VpnStatus(ConnectionState connectionState, DisconnectingState disconnectingState,
            ErrorState errorState) {
        this.connectionState = connectionState;
        this.disconnectingState = disconnectingState;
        this.errorState = errorState;
    }

    public static Builder builder() {
        return new Builder();
    }

    public ConnectionState getConnectionState() {
        return connectionState;
    }

    public DisconnectingState getDisconnectingState() {
        return disconnectingState;
    }

    public ErrorState getErrorState() {
        return errorState;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VpnStatus)) {
            return false;
        }
        VpnStatus that = (VpnStatus) o;
        return connectionState == that.connectionState
                && disconnectingState == that.disconnectingState
                && errorState == that.errorState;
    }

    @Override
    public int hashCode() {
        return ((connectionState.hashCode() * 1000003) ^ disconnectingState.hashCode()) * 1000003
                ^ errorState.hashCode();
    }

    @Override
    public String toString() {
        return "VpnStatus{connectionState=" + connectionState + ", disconnectingState="
                + disconnectingState + ", errorState=" + errorState + "}";
    }

    public static final class Builder {
        private ConnectionState connectionState;
        private DisconnectingState disconnectingState;
        private ErrorState errorState;

        private Builder() {
        }

        public Builder setConnectionState(ConnectionState connectionState) {
            this.connectionState = connectionState;
            return this;
        }

        public Builder setDisconnectingState(DisconnectingState disconnectingState) {
            this.disconnectingState = disconnectingState;
            return this;
        }

        public Builder setErrorState(ErrorState errorState) {
            this.errorState = errorState;
            return this;
        }

        /** Throws IllegalStateException naming the parts that were not set. */
        public VpnStatus build() {
            String missing = "";
            if (connectionState == null) {
                missing += " connectionState";
            }
            if (disconnectingState == null) {
                missing += " disconnectingState";
            }
            if (errorState == null) {
                missing += " errorState";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new VpnStatus(connectionState, disconnectingState, errorState);
        }
    }
}
