/*
 * Wire protobuf message for an account-update event, holding the same four fields as the creation
 * event: an Account message, a transaction id, an IP address and an unsigned 64-bit publish time.
 * Messages are immutable and are made either by the public constructor or by the nested Builder,
 * whose build calls that constructor and then setBuilder. Equality compares all four fields
 * through the inherited null-aware helper, and hashCode keeps its result in the inherited hashCode
 * field after the first call.
 */
package platform.auth.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import platform.auth.types.Account;

public final class AccountUpdateEvent extends Message
{

    /**
     * These defaults are never applied by the constructor; fields not passed in stay null.
     */
    public static final String DEFAULT_IP_ADDRESS = "";
    public static final String DEFAULT_XACTID = "";
    public static final Long DEFAULT_PUBLISHED_AT = Long.valueOf( 0L );
    private static final long serialVersionUID = 0L;
    /**
     * A nested message field, so no datatype is listed; tag numbers 1 to 4 fix how each field is
     * identified in serialized data.
     */
    @ProtoField( tag = 1 )
    public final Account account;
    @ProtoField( tag = 2, type = Message.Datatype.STRING )
    public final String xactid;
    @ProtoField( tag = 3, type = Message.Datatype.STRING )
    public final String ip_address;
    /**
     * Stored in a signed Long, so an unsigned value above Long.MAX_VALUE reads as negative.
     */
    @ProtoField( tag = 4, type = Message.Datatype.UINT64 )
    public final Long published_at;

    public boolean equals( Object obj )
    {
        if( obj == this )
        {
            return true;
        }
        if( !( obj instanceof AccountUpdateEvent ) )
        {
            return false;
        } else
        {
            AccountUpdateEvent other = (AccountUpdateEvent) obj;
            return equals( account, other.account ) && equals( xactid, other.xactid ) && equals( ip_address, other.ip_address ) && equals( published_at, other.published_at );
        }
    }

    public int hashCode()
    {
        int result = hashCode;
        // A cached 0 means not yet computed; because the fields are final, a recomputed hash is
        // always the same.
        if( result == 0 )
        {
            result = account == null ? 0 : account.hashCode();
            // Fields fold in declaration order with a multiplier of 37 and 0 for null; only xactid
            // set to "a" (hash 97) gives ((0 * 37 + 97) * 37 + 0) * 37 + 0 = 132793.
            result = ( ( ( result * 37 + (xactid != null ? xactid.hashCode() : 0) ) * 37 + (ip_address != null ? ip_address.hashCode() : 0) ) * 37 + (published_at != null ? published_at.hashCode() : 0) );
            hashCode = result;
        }
        return result;
    }

    public AccountUpdateEvent( Account account, String xactid, String ipAddress, Long publishedAt )
    {
        this.account = account;
        this.xactid = xactid;
        ip_address = ipAddress;
        published_at = publishedAt;
    }

    private AccountUpdateEvent( Builder builder )
    {
        this( builder.account, builder.xactid, builder.ip_address, builder.published_at );
        setBuilder( builder );
    }


    public static final class Builder extends Message.Builder<AccountUpdateEvent>
    {

        public Account account;
        public String xactid;
        public String ip_address;
        public Long published_at;


        public Builder account( Account account )
        {
            this.account = account;
            return this;
        }

        public Builder ip_address( String ipAddress )
        {
            ip_address = ipAddress;
            return this;
        }

        public Builder published_at( Long publishedAt )
        {
            published_at = publishedAt;
            return this;
        }

        public Builder xactid( String xactid )
        {
            this.xactid = xactid;
            return this;
        }


        public Builder()
        {
        }
        /**
         * Seeds the builder from an existing event so a modified copy can be built; a null message
         * leaves all fields null.
         */
        public Builder( AccountUpdateEvent message )
        {
            super( message );
            if( message == null )
            {
                return;
            } else
            {
                account = message.account;
                xactid = message.xactid;
                ip_address = message.ip_address;
                published_at = message.published_at;
                return;
            }
        }

        /**
         * build checks no required fields, so unset builder fields reach the event as null.
         */
        @Override
        public AccountUpdateEvent build()
        {
            return new AccountUpdateEvent(this);
        }

    }

}
