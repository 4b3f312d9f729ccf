package policy;

import com.squareup.wire.ProtoEnum;

public enum PolicyType implements ProtoEnum {
    UNKNOWN(0);

    private final int value;

    PolicyType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
