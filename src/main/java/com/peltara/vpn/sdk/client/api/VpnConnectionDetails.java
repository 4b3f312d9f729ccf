package com.peltara.vpn.sdk.client.api;

import com.peltara.vpn.api.VpnStatus;
import com.peltara.vpn.sdk.api.model.ConnectionStatus;

/**
 * One change of the VPN connection as the SDK reports it: the new state, why it disconnected,
 * the error, the status shown to the user and when it connected. Built with {@link #builder()};
 * parts not set are null.
 */
public final class VpnConnectionDetails {

    public enum State {
        DISCONNECTED,
        CONNECTING,
        CONNECTED,
        DISCONNECTING,
        /** a new profile is being fetched and connected */
        REFRESHING,
        USER_GRANTED_REQUEST_FOR_PERMISSION_TO_START_VPN
    }

    public enum DisconnectReason {
        NOT_DISCONNECTING,
        USER_REQUEST,
        REVOKED_BY_SYSTEM,
        USER_DENIED_CONNECTION_REQUEST
    }

    private final State state;
    private final DisconnectReason disconnectReason;
    private final VpnStatus.ErrorState error;
    private final ConnectionStatus.Status info;
    private final Long connectedDate;

    private VpnConnectionDetails(Builder builder) {
        this.state = builder.state;
        this.disconnectReason = builder.disconnectReason;
        this.error = builder.error;
        this.info = builder.info;
        this.connectedDate = builder.connectedDate;
    }

    public static Builder builder() {
        return new Builder();
    }

    public State getState() {
        return state;
    }

    public DisconnectReason getDisconnectReason() {
        return disconnectReason;
    }

    public VpnStatus.ErrorState getError() {
        return error;
    }

    public ConnectionStatus.Status getInfo() {
        return info;
    }

    public Long getConnectedDate() {
        return connectedDate;
    }

    @Override
    public String toString() {
        return "VpnConnectionDetails{state=" + state + ", disconnectReason=" + disconnectReason
                + ", error=" + error + ", info=" + info + ", connectedDate=" + connectedDate + "}";
    }

    public static final class Builder {
        private State state;
        private DisconnectReason disconnectReason;
        private VpnStatus.ErrorState error;
        private ConnectionStatus.Status info;
        private Long connectedDate;

        private Builder() {
        }

        public Builder setState(State state) {
            this.state = state;
            return this;
        }

        public Builder setDisconnectReason(DisconnectReason disconnectReason) {
            this.disconnectReason = disconnectReason;
            return this;
        }

        public Builder setError(VpnStatus.ErrorState error) {
            this.error = error;
            return this;
        }

        public Builder setInfo(ConnectionStatus.Status info) {
            this.info = info;
            return this;
        }

        public Builder setConnectedDate(Long connectedDate) {
            this.connectedDate = connectedDate;
            return this;
        }

        public VpnConnectionDetails build() {
            return new VpnConnectionDetails(this);
        }
    }
}
