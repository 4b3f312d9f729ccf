/*
 * Wraps a list of ClientError messages as a single protobuf message with one repeated field, tag
 * 1. The public constructor stores the list through immutableCopyOf, and the Builder stores it
 * through checkForNulls before build hands it over. Equality compares only the list, and its hash
 * is cached after first use.
 */
package common;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class ClientErrorLog extends Message
{

    private ClientErrorLog(Builder builder)
    {
        this(builder.errors);
        setBuilder(builder);
    }

    /**
     * Every construction path passes the list through immutableCopyOf, the builder path included.
     */
    public ClientErrorLog(List<ClientError> clientErrors)
    {
        errors = immutableCopyOf(clientErrors);
    }

    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        } else
        {
            return (obj instanceof ClientErrorLog) && equals(errors, ((ClientErrorLog)obj).errors);
        }
    }

    /**
     * Caches in the inherited field like the other messages; 0 means not yet computed.
     */
    public int hashCode()
    {
        int result = hashCode;
        if (result == 0)
        {
            int errorsHash;
            // A null list falls back to 1, the same value java.util.List defines for an empty
            // list, so null and empty lists hash alike and still get cached.
            if (errors != null)
                errorsHash = errors.hashCode();
            else
                errorsHash = 1;
            result = errorsHash;
            hashCode = result;
        }
        return result;
    }

    @ProtoField(label = Message.Label.REPEATED, messageType = ClientError.class, tag = 1)
    public final List<ClientError> errors;
    public static final List<ClientError> DEFAULT_ERRORS = Collections.emptyList();
    private static final long serialVersionUID = 0L;


    public static final class Builder extends com.squareup.wire.Message.Builder<ClientErrorLog>
    {

        /**
         * Replaces any earlier list rather than appending to it.
         */
        public Builder errors(List<ClientError> clientErrors)
        {
            errors = checkForNulls(clientErrors);
            return this;
        }

        public ClientErrorLog build()
        {
            return new ClientErrorLog(this);
        }

        public List<ClientError> errors;

        public Builder()
        {
        }

        /**
         * A null message gives an empty builder; otherwise the message's list goes through copyOf
         * before it is stored.
         */
        public Builder(ClientErrorLog message)
        {
            super(message);
            if (message == null)
            {
                return;
            } else
            {
                errors = copyOf(message.errors);
                return;
            }
        }
    }

}
