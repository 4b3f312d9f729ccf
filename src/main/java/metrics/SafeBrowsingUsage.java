package metrics;

import com.squareup.wire.Message;

public final class SafeBrowsingUsage extends Message {

    private static final long serialVersionUID = 0L;

    public SafeBrowsingUsage() {
    }

    private SafeBrowsingUsage(Builder builder) {
        this();
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SafeBrowsingUsage;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<SafeBrowsingUsage> {

        public Builder() {
        }

        public Builder(SafeBrowsingUsage message) {
            super(message);
        }

        @Override
        public SafeBrowsingUsage build() {
            return new SafeBrowsingUsage(this);
        }
    }
}
