package platform.auth.types;

import com.squareup.wire.ProtoEnum;

/**
 * The numbers, not the names, go on the wire. Changing one breaks decoding of stored or peer data.
 */
public enum PasswordType implements ProtoEnum {
    /**
     * No password provided.
     */
    PASSWORD_TYPE_NONE(11000),

    /**
     * The password is sent raw.
     */
    PASSWORD_TYPE_RAW(11001),

    /**
     * The password is sent hashed.
     */
    PASSWORD_TYPE_HASHED(11002);

    private final int value;

    private PasswordType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
