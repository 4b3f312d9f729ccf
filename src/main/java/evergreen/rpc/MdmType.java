/*
 * Lists the values used by MdmConnection.type and PollRequest.mdm_type, each paired with the fixed
 * int that getValue returns for protobuf encoding.
 */
package evergreen.rpc;

import com.squareup.wire.ProtoEnum;

public enum MdmType implements ProtoEnum {

    MOBILE_IRON(0),

    AIRWATCH(1),

    INTUNE(2),

    MAAS360(3),

    BES(4),

    MOBILE_IRON_CLOUD(5),

    XEN_MOBILE(6),

    GOOGLE(7),

    JAMF(8),

    SOTI(9);

    private final int value;

    MdmType(int value) {
        this.value = value;
    }

    /**
     * Return the constant value of this enum.
     */
    @Override
    public final int getValue() {
        return value;
    }

}
