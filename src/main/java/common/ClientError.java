/*
 * Describes a client-side error as a protobuf message: a component, free-text details, and one of
 * two component-specific error codes in a oneof group (tags 10 and 20). The Builder's two code
 * setters each clear the other, and build hands the builder to the private constructor. Equality
 * covers all four fields, and the hash follows the same base-37 scheme as the other messages and
 * is cached after first use.
 */
package common;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

public final class ClientError extends Message
{
    /**
     * Codes for the newsroom branch of the oneof; getValue gives the number used on the wire.
     */
    public static enum ClientNewsroomErrorType
        implements ProtoEnum
    {

        NEWSROOM_ERROR_UNKNOWN(0),
        NEWSROOM_ERROR_UNWRITEABLE(1);

        public final int getValue()
        {
            return value;
        }

        private final int value;

        private ClientNewsroomErrorType(int value)
        {
            this.value = value;
        }
    }

    public static enum ClientOtaErrorType
        implements ProtoEnum
    {

        OTA_ERROR_UNKNOWN(0),
        /**
         * The wire number differs from the ordinal: OTA_ERROR_POLICY_FILE_DECRYPTION has ordinal 2
         * but getValue returns 2000, so lookups by number must go through getValue.
         */
        OTA_ERROR_POLICY_FILE_PARSING(1000),
        OTA_ERROR_POLICY_FILE_DECRYPTION(2000),
        OTA_ERROR_POLICY_FILE_VERIFICATION(3000),
        OTA_ERROR_POLICY_FILE_PERSISTENT_DOWNLOAD_FAILURE(4000),
        OTA_ERROR_POLICY_FILE_UNCLASSIFIED(10000);

        public final int getValue()
        {
            return value;
        }

        private final int value;

        private ClientOtaErrorType(int value)
        {
            this.value = value;
        }
    }

    /**
     * Identifies which component the error came from; COMPONENT_UNKNOWN (0) is also the field
     * default.
     */
    public static enum ClientErrorComponentType
        implements ProtoEnum
    {

        COMPONENT_UNKNOWN(0),
        COMPONENT_OTA(1),
        COMPONENT_NEWSROOM(2);

        public final int getValue()
        {
            return value;
        }

        private final int value;

        private ClientErrorComponentType(int value)
        {
            this.value = value;
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ClientError>
    {

        public Builder component(ClientErrorComponentType component)
        {
            this.component = component;
            return this;
        }

        public Builder details(String details)
        {
            this.details = details;
            return this;
        }

        /**
         * Setting the OTA code clears the newsroom code, so a builder filled only through these
         * two setters carries at most one member of the oneof.
         */
        public Builder ota_error(ClientOtaErrorType ota_error)
        {
            this.ota_error = ota_error;
            newsroom_error = null;
            return this;
        }

        /**
         * Mirror of ota_error: storing a newsroom code drops any OTA code set earlier, so the last
         * of the two calls wins.
         */
        public Builder newsroom_error(ClientNewsroomErrorType newsroom_error)
        {
            this.newsroom_error = newsroom_error;
            ota_error = null;
            return this;
        }

        public ClientError build()
        {
            return new ClientError(this);
        }

        public ClientErrorComponentType component;
        public String details;
        public ClientOtaErrorType ota_error;
        public ClientNewsroomErrorType newsroom_error;

        public Builder()
        {
        }

        /**
         * A null message gives an empty builder; otherwise all four fields are copied over,
         * including whichever oneof member is set.
         */
        public Builder(ClientError message)
        {
            super(message);
            if (message == null)
            {
                return;
            } else
            {
                component = message.component;
                details = message.details;
                ota_error = message.ota_error;
                newsroom_error = message.newsroom_error;
                return;
            }
        }
    }


    private ClientError(Builder builder)
    {
        this(builder.component, builder.details, builder.ota_error, builder.newsroom_error);
        setBuilder(builder);
    }

    /**
     * Assigns all four fields as passed; unlike the builder setters, this path does not clear one
     * oneof member when the other is given.
     */
    public ClientError(ClientErrorComponentType component, String details, ClientOtaErrorType ota_error, ClientNewsroomErrorType newsroom_error)
    {
        this.component = component;
        this.details = details;
        this.ota_error = ota_error;
        this.newsroom_error = newsroom_error;
    }

    public boolean equals(Object obj)
    {
        if (obj == this)
            return true;
        if (!(obj instanceof ClientError))
        {
            return false;
        } else
        {
            ClientError other = (ClientError)obj;
            return equals(component, other.component) && equals(details, other.details) && equals(ota_error, other.ota_error) && equals(newsroom_error, other.newsroom_error);
        }
    }

    /**
     * Uses the inherited hashCode field as a cache, with 0 meaning not yet computed.
     */
    public int hashCode()
    {
        int result = hashCode;
        if (result == 0)
        {
            int componentHash;
            int detailsHash;
            int otaHash;
            int newsroomHash;
            if (component != null)
                componentHash = component.hashCode();
            else
                componentHash = 0;
            // Expanded, the steps below give 37³·component + 37²·details + 37·ota + newsroom, the
            // same formula as CertificateInfo written one term at a time.
            componentHash = 37 * componentHash;
            if (details != null)
                detailsHash = details.hashCode();
            else
                detailsHash = 0;
            detailsHash = 37 * (componentHash + detailsHash);
            if (ota_error != null)
                otaHash = ota_error.hashCode();
            else
                otaHash = 0;
            otaHash = 37 * (detailsHash + otaHash);
            if (newsroom_error != null)
                newsroomHash = newsroom_error.hashCode();
            else
                newsroomHash = 0;
            // Enum hash codes come from object identity, so this value can differ between runs of
            // the program even for equal field values.
            result = otaHash + newsroomHash;
            hashCode = result;
        }
        return result;
    }

    @ProtoField(tag = 1, type = Message.Datatype.ENUM)
    public final ClientErrorComponentType component;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String details;
    /**
     * ONE_OF label: this tag and tag 20 form one group in which at most one is expected to be set.
     */
    @ProtoField(label = Message.Label.ONE_OF, tag = 10, type = Message.Datatype.ENUM)
    public final ClientOtaErrorType ota_error;
    @ProtoField(label = Message.Label.ONE_OF, tag = 20, type = Message.Datatype.ENUM)
    public final ClientNewsroomErrorType newsroom_error;
    /**
     * Enum defaults are assigned in the static block; each is the value-0 constant of its enum.
     */
    public static final ClientErrorComponentType DEFAULT_COMPONENT;
    public static final String DEFAULT_DETAILS = "";
    public static final ClientOtaErrorType DEFAULT_OTA_ERROR;
    public static final ClientNewsroomErrorType DEFAULT_NEWSROOM_ERROR;
    private static final long serialVersionUID = 0L;

    static 
    {
        DEFAULT_COMPONENT = ClientErrorComponentType.COMPONENT_UNKNOWN;
        DEFAULT_OTA_ERROR = ClientOtaErrorType.OTA_ERROR_UNKNOWN;
        DEFAULT_NEWSROOM_ERROR = ClientNewsroomErrorType.NEWSROOM_ERROR_UNKNOWN;
    }
}
