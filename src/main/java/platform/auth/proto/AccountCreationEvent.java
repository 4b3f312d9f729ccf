/*
 * Wire protobuf message for an account-creation event: it bundles an Account message with a
 * transaction id string, an IP address string and a publish time carried as an unsigned 64-bit
 * number. Instances are immutable; they come either from the public constructor or from the nested
 * Builder, whose build goes through that constructor and then records the builder with setBuilder.
 * Equality checks all four fields with the inherited null-aware helper, and hashCode stores its
 * result in the inherited hashCode field.
 */
package platform.auth.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import platform.auth.types.Account;

public final class AccountCreationEvent extends Message
{

    /**
     * The constructor does not apply these defaults, so an absent ip_address or xactid stays null.
     */
    public static final String DEFAULT_IP_ADDRESS = "";
    public static final String DEFAULT_XACTID = "";
    public static final Long DEFAULT_PUBLISHED_AT = Long.valueOf( 0L );
    private static final long serialVersionUID = 0L;
    /**
     * No datatype is given because this field holds a nested message; tags 1 to 4 are the wire
     * identifiers and must stay fixed for data already written.
     */
    @ProtoField( tag = 1 )
    public final Account account;
    @ProtoField( tag = 2, type = Message.Datatype.STRING )
    public final String xactid;
    @ProtoField( tag = 3, type = Message.Datatype.STRING )
    public final String ip_address;
    /**
     * UINT64 is held in a signed Long, so values above Long.MAX_VALUE show up here as negative
     * numbers.
     */
    @ProtoField( tag = 4, type = Message.Datatype.UINT64 )
    public final Long published_at;

    public boolean equals( Object obj )
    {
        if( obj == this )
        {
            return true;
        }
        if( !( obj instanceof AccountCreationEvent ) )
        {
            return false;
        } else
        {
            AccountCreationEvent other = (AccountCreationEvent) obj;
            return equals( account, other.account ) && equals( xactid, other.xactid ) && equals( ip_address, other.ip_address ) && equals( published_at, other.published_at );
        }
    }

    public int hashCode()
    {
        int result = hashCode;
        // 0 marks a hash not yet computed; since all fields are final, recomputing always yields
        // the same value.
        if( result == 0 )
        {
            result = account == null ? 0 : account.hashCode();
            // Each null field adds 0; with only published_at set to 5L the result is ((0 * 37 + 0)
            // * 37 + 0) * 37 + 5 = 5.
            result = ( ( ( result * 37 + (xactid != null ? xactid.hashCode() : 0) ) * 37 + (ip_address != null ? ip_address.hashCode() : 0) ) * 37 + (published_at != null ? published_at.hashCode() : 0) );
            hashCode = result;
        }
        return result;
    }

    public AccountCreationEvent( Account account, String xactid, String ipAddress, Long publishedAt )
    {
        this.account = account;
        this.xactid = xactid;
        ip_address = ipAddress;
        published_at = publishedAt;
    }

    private AccountCreationEvent( Builder builder )
    {
        this( builder.account, builder.xactid, builder.ip_address, builder.published_at );
        setBuilder( builder );
    }


    public static final class Builder extends Message.Builder<AccountCreationEvent>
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
         * Copies every field from message so callers can change a few and build a new event; with
         * null the builder keeps all fields null.
         */
        public Builder( AccountCreationEvent message )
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
         * No required-field check here, so any unset field becomes null in the event rather than
         * its DEFAULT_ value.
         */
        @Override
        public AccountCreationEvent build()
        {
            return new AccountCreationEvent(this);
        }

    }

}
