/*
 * Protobuf enum whose wire values run from 0 to 5, where 0 is INVALID_ACTION, the default that
 * UpdateDevicesRequest declares.
 */
package evergreen.rpc;

import com.squareup.wire.ProtoEnum;

public enum UpdateDevicesAction implements ProtoEnum {
    INVALID_ACTION(0),
    ENROLL_BY_UUIDS(1),
    DEACTIVATE_BY_UUIDS(2),
    ENROLL_BY_PAGE(3),
    SEPARATE_BY_UUIDS(4),
    CONDITIONAL_ENROLL_BY_UUIDS(5);

    private final int value;

    private UpdateDevicesAction(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
