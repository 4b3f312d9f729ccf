package dorlanor;

import com.squareup.wire.Message;

public final class Pair extends Message {

    private static final long serialVersionUID = 0L;

    public Pair() {
    }

    private Pair(Builder builder) {
        this();
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Pair;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<Pair> {

        public Builder() {
        }

        public Builder(Pair message) {
            super(message);
        }

        @Override
        public Pair build() {
            return new Pair(this);
        }
    }
}
