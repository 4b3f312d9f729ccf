package common.network;

import com.squareup.wire.Message;

public final class NetworkAddressPair extends Message {

    private static final long serialVersionUID = 0L;

    public NetworkAddressPair() {
    }

    private NetworkAddressPair(Builder builder) {
        this();
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NetworkAddressPair;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<NetworkAddressPair> {

        public Builder() {
        }

        public Builder(NetworkAddressPair message) {
            super(message);
        }

        @Override
        public NetworkAddressPair build() {
            return new NetworkAddressPair(this);
        }
    }
}
