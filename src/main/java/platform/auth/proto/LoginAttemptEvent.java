/*
 * Wire protobuf message recording one login attempt: who tried (identity guid, user name), the
 * transaction id and IP address, an optional failure message, any number of enterprise guids, the
 * publish time and whether it succeeded. Four fields are labelled REQUIRED, and the nested
 * Builder's build enforces them with checkRequiredFields before calling the constructor, while the
 * public constructor accepts nulls anywhere. The repeated enterprise_guid list passes through
 * immutableCopyOf in the constructor, copyOf when a builder is seeded from a message, and
 * checkForNulls in its setter. hashCode caches its result in the inherited hashCode field.
 */
package platform.auth.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class LoginAttemptEvent extends Message
{

    public static final String DEFAULT_IDENTITY_GUID = "";
    public static final String DEFAULT_USER_NAME = "";
    public static final String DEFAULT_XACTID = "";
    public static final String DEFAULT_IP_ADDRESS = "";
    public static final String DEFAULT_FAILURE_MESSAGE = "";
    /**
     * None of these defaults are applied by the constructor; an absent failure_message, for
     * instance, stays null on the message.
     */
    public static final List<String> DEFAULT_ENTERPRISE_GUID = Collections.emptyList();
    public static final Long DEFAULT_PUBLISHED_AT = Long.valueOf( 0L );
    public static final Boolean DEFAULT_SUCCESS = Boolean.valueOf( false );
    private static final long serialVersionUID = 0L;
    @ProtoField( tag = 1, type = Message.Datatype.STRING )
    public final String identity_guid;
    @ProtoField( tag = 2, type = Message.Datatype.STRING )
    public final String user_name;
    /**
     * REQUIRED is checked only when building through the Builder; the public constructor does not
     * check it, so a directly made message can lack xactid.
     */
    @ProtoField( label = Message.Label.REQUIRED, tag = 3, type = Message.Datatype.STRING )
    public final String xactid;
    @ProtoField( label = Message.Label.REQUIRED, tag = 4, type = Message.Datatype.STRING )
    public final String ip_address;
    @ProtoField( tag = 5, type = Message.Datatype.STRING )
    public final String failure_message;
    /**
     * Repeated string field at tag 6; tag numbers 1 to 8 are fixed wire identifiers and must not
     * be renumbered.
     */
    @ProtoField( label = Message.Label.REPEATED, tag = 6, type = Message.Datatype.STRING )
    public final List<String> enterprise_guid;
    /**
     * An unsigned 64-bit value held in a signed Long, so values above Long.MAX_VALUE appear
     * negative.
     */
    @ProtoField( label = Message.Label.REQUIRED, tag = 7, type = Message.Datatype.UINT64 )
    public final Long published_at;
    @ProtoField( label = Message.Label.REQUIRED, tag = 8, type = Message.Datatype.BOOL )
    public final Boolean success;

    public boolean equals( Object obj )
    {
        if( obj == this )
        {
            return true;
        }
        if( !( obj instanceof LoginAttemptEvent ) )
        {
            return false;
        } else
        {
            LoginAttemptEvent other = (LoginAttemptEvent) obj;
            // The casts make the enterprise_guid comparison resolve to the equals(Object, Object)
            // helper used for the other fields.
            return equals( identity_guid, other.identity_guid ) && equals( user_name, other.user_name ) && equals( xactid, other.xactid ) && equals( ip_address, other.ip_address ) && equals( failure_message, other.failure_message ) && equals( ((Object) (enterprise_guid)), ((Object) (other.enterprise_guid)) ) && equals( published_at, other.published_at ) && equals( success, other.success );
        }
    }

    public int hashCode()
    {
        int result = hashCode;
        // 0 means no cached hash yet; the final fields guarantee a recomputed value matches.
        if( result == 0 )
        {
            result = identity_guid == null ? 0 : identity_guid.hashCode();
            // Fields fold in declaration order, each step multiplying by 37; a null list adds 1
            // while other nulls add 0. With only success set to Boolean.FALSE (hash 1237), the
            // chain reaches 1 at enterprise_guid, 1 * 37 + 0 = 37 at published_at, then 37 * 37 +
            // 1237 = 2606.
            result = ( ( ( ( ( ( ( result * 37 + (user_name != null ? user_name.hashCode() : 0) ) * 37 + (xactid != null ? xactid.hashCode() : 0) ) * 37 + (ip_address != null ? ip_address.hashCode() : 0) ) * 37 + (failure_message != null ? failure_message.hashCode() : 0) ) * 37 + (enterprise_guid != null ? enterprise_guid.hashCode() : 1) ) * 37 + (published_at != null ? published_at.hashCode() : 0) ) * 37 + (success != null ? success.hashCode() : 0) );
            hashCode = result;
        }
        return result;
    }

    /**
     * Parameters follow tag order 1 to 8; no argument is checked, so nulls are stored as given.
     */
    public LoginAttemptEvent( String identityGuid, String userName, String xactid, String ipAddress, String failureMessage, List<String> enterpriseGuid, Long publishedAt, Boolean success )
    {
        identity_guid = identityGuid;
        user_name = userName;
        this.xactid = xactid;
        ip_address = ipAddress;
        failure_message = failureMessage;
        enterprise_guid = immutableCopyOf( enterpriseGuid );
        published_at = publishedAt;
        this.success = success;
    }

    private LoginAttemptEvent( Builder builder )
    {
        // Argument order must match the constructor parameters; swapping two String arguments
        // would still compile but put values in the wrong fields.
        this( builder.identity_guid, builder.user_name, builder.xactid, builder.ip_address, builder.failure_message, builder.enterprise_guid, builder.published_at, builder.success );
        setBuilder( builder );
    }


    public static final class Builder extends Message.Builder<LoginAttemptEvent>
    {

        public String identity_guid;
        public String user_name;
        public String xactid;
        public String ip_address;
        public String failure_message;
        public List<String> enterprise_guid;
        public Long published_at;
        public Boolean success;


        public Builder enterprise_guid( List<String> enterpriseGuid )
        {
            // checkForNulls screens the list's entries when it is set, before build is reached.
            enterprise_guid = checkForNulls( enterpriseGuid );
            return this;
        }

        public Builder failure_message( String failureMessage )
        {
            failure_message = failureMessage;
            return this;
        }

        public Builder identity_guid( String identityGuid )
        {
            identity_guid = identityGuid;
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

        public Builder success( Boolean success )
        {
            this.success = success;
            return this;
        }

        public Builder user_name( String userName )
        {
            user_name = userName;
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
         * Copies all eight fields from message so a changed copy can be built; a null message
         * leaves the builder with every field null.
         */
        public Builder( LoginAttemptEvent message )
        {
            super( message );
            if( message == null )
            {
                return;
            } else
            {
                identity_guid = message.identity_guid;
                user_name = message.user_name;
                xactid = message.xactid;
                ip_address = message.ip_address;
                failure_message = message.failure_message;
                enterprise_guid = copyOf( message.enterprise_guid );
                published_at = message.published_at;
                success = message.success;
                return;
            }
        }

        @Override
        public LoginAttemptEvent build()
        {
            // checkRequiredFields fails the build when any of xactid, ip_address, published_at or
            // success is unset, so no event is made without them.
            checkRequiredFields();
            return new LoginAttemptEvent(this);
        }

    }

}
