package policy.rules;

import com.squareup.wire.Message;

public final class RuleConfig extends Message {

    private static final long serialVersionUID = 0L;

    public RuleConfig() {
    }

    private RuleConfig(Builder builder) {
        this();
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RuleConfig;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<RuleConfig> {

        public Builder() {
        }

        public Builder(RuleConfig message) {
            super(message);
        }

        @Override
        public RuleConfig build() {
            return new RuleConfig(this);
        }
    }
}
