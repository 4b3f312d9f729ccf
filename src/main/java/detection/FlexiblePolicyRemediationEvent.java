package detection;

import com.squareup.wire.Message;

public final class FlexiblePolicyRemediationEvent extends Message {

    private static final long serialVersionUID = 0L;

    public FlexiblePolicyRemediationEvent() {
    }

    private FlexiblePolicyRemediationEvent(Builder builder) {
        this();
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FlexiblePolicyRemediationEvent;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<FlexiblePolicyRemediationEvent> {

        public Builder() {
        }

        public Builder(FlexiblePolicyRemediationEvent message) {
            super(message);
        }

        @Override
        public FlexiblePolicyRemediationEvent build() {
            return new FlexiblePolicyRemediationEvent(this);
        }
    }
}
