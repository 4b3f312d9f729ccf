/*
 * Lists acquisition outcomes as a protobuf enum whose numeric value, not its position, is what
 * getValue reports.
 */
package common;

import com.squareup.wire.ProtoEnum;

public enum AcquisitionStatus
    implements ProtoEnum
{

    UNSPECIFIED(0),
    SUCCESS(1),
    PENDING(2),
    UNREACHABLE(3),
    INTERNAL_ERROR(4);

    private AcquisitionStatus(int value)
    {
        this.value = value;
    }

    /**
     * Returns the stored number; here it happens to match the ordinal, 0 through 4.
     */
    public int getValue()
    {
        return value;
    }

    private final int value;
}
