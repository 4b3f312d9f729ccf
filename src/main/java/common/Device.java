/*
 * Describes a client device as a protobuf message holding a single platform enum, tag 1. The
 * nested Builder sets the platform and build hands the builder to the private constructor, which
 * delegates to the public one. Equality and the cached hash depend only on that one field.
 */
package common;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

public final class Device extends Message
{
    public static enum Platform
        implements ProtoEnum
    {

        UNKNOWN(0),
        ANDROID(1),
        IOS(2);

        /**
         * Returns the wire number, which here matches the ordinal: UNKNOWN 0, ANDROID 1, IOS 2.
         */
        public final int getValue()
        {
            return value;
        }

        private final int value;

        private Platform(int value)
        {
            this.value = value;
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<Device>
    {

        public Builder platform(Platform platform)
        {
            this.platform = platform;
            return this;
        }

        public Device build()
        {
            return new Device(this);
        }

        public Platform platform;

        public Builder()
        {
        }

        public Builder(Device device)
        {
            super(device);
            if (device == null)
            {
                return;
            } else
            {
                platform = device.platform;
                return;
            }
        }
    }


    /**
     * Takes the builder's platform as set and then calls setBuilder; an unset platform stays null
     * rather than becoming DEFAULT_PLATFORM.
     */
    private Device(Builder builder)
    {
        this(builder.platform);
        setBuilder(builder);
    }

    public Device(Platform platform)
    {
        this.platform = platform;
    }

    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        } else
        {
            return (obj instanceof Device) && equals(platform, ((Device)obj).platform);
        }
    }

    /**
     * The hash is just the platform's hash, cached after first use.
     */
    public int hashCode()
    {
        int result = hashCode;
        if (result == 0)
        {
            int platformHash;
            // Enum hashes come from object identity, so they can vary between runs; a null
            // platform yields 0 and is recomputed on every call.
            if (platform != null)
                platformHash = platform.hashCode();
            else
                platformHash = 0;
            result = platformHash;
            hashCode = result;
        }
        return result;
    }

    @ProtoField(tag = 1, type = Message.Datatype.ENUM)
    public final Platform platform;
    /**
     * Set in the static block to UNKNOWN, the value-0 constant.
     */
    public static final Platform DEFAULT_PLATFORM;
    private static final long serialVersionUID = 0L;

    static 
    {
        DEFAULT_PLATFORM = Platform.UNKNOWN;
    }
}
