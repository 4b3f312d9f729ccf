package common.network;

import com.squareup.wire.Message;

public final class NetworkAddressEndpoint extends Message {

    private static final long serialVersionUID = 0L;

    public NetworkAddressEndpoint() {
    }

    private NetworkAddressEndpoint(Builder builder) {
        this();
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NetworkAddressEndpoint;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<NetworkAddressEndpoint> {

        public Builder() {
        }

        public Builder(NetworkAddressEndpoint message) {
            super(message);
        }

        @Override
        public NetworkAddressEndpoint build() {
            return new NetworkAddressEndpoint(this);
        }
    }
}
