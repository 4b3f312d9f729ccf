package detection;

import com.squareup.wire.Message;

public final class FlexiblePolicyDetectionEvent extends Message {

    private static final long serialVersionUID = 0L;

    public FlexiblePolicyDetectionEvent() {
    }

    private FlexiblePolicyDetectionEvent(Builder builder) {
        this();
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FlexiblePolicyDetectionEvent;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<FlexiblePolicyDetectionEvent> {

        public Builder() {
        }

        public Builder(FlexiblePolicyDetectionEvent message) {
            super(message);
        }

        @Override
        public FlexiblePolicyDetectionEvent build() {
            return new FlexiblePolicyDetectionEvent(this);
        }
    }
}
