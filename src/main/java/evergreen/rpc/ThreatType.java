/*
 * Protobuf enum whose constants each carry a fixed integer, numbered 1 to 6, that getValue reports
 * as their wire encoding.
 */
package evergreen.rpc;

import com.squareup.wire.ProtoEnum;

public enum ThreatType implements ProtoEnum {
    APPLICATION(1),
    FILE(2),
    OS(3),
    NETWORK(4),
    CONFIGURATION(5),
    WEB_CONTENT(6);

    private final int value;

    private ThreatType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }
}
