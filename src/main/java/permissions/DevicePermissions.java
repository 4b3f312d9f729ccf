/*
 * Wire protobuf message classes for a batch of permission changes: a DevicePermissions carries a
 * timestamp string and a repeated list of nested Permission entries, each with a name plus new and
 * previous boolean states. Both message types are immutable once made. Callers either pass values
 * to the public constructors or fill a nested Builder and call build, which goes through the same
 * constructor and then records the builder with setBuilder. Equality compares every field through
 * the inherited null-aware equals helper, and hashCode stores its result in the inherited hashCode
 * field so later calls reuse it.
 */
package permissions;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class DevicePermissions extends Message
{

    /**
     * The constructors do not substitute these defaults, so a timestamp that is never given stays
     * null on the message.
     */
    public static final String DEFAULT_TIMESTAMP = "";
    public static final List<Permission> DEFAULT_CHANGES = Collections.emptyList();
    private static final long serialVersionUID = 0L;
    /**
     * Tag numbers are the field identifiers on the wire; changing one stops data written under the
     * old number from being read into this field.
     */
    @ProtoField( tag = 1, type = Message.Datatype.STRING )
    public final String timestamp;
    @ProtoField( tag = 2, label = Message.Label.REPEATED, messageType = Permission.class )
    public final List<Permission> changes;

    public boolean equals( Object obj )
    {
        if( obj == this )
        {
            return true;
        }
        if( !( obj instanceof DevicePermissions ) )
        {
            return false;
        } else
        {
            DevicePermissions other = (DevicePermissions) obj;
            // The casts make the list comparison resolve to the equals(Object, Object) helper, the
            // same one used for the timestamp.
            return equals( timestamp, other.timestamp ) && equals( ((Object) (changes)), ((Object) (other.changes)) );
        }
    }

    public int hashCode()
    {
        // A stored 0 means the hash has not been computed yet; a message whose real hash is 0
        // recomputes on each call, which is harmless because every field is final.
        int result = hashCode;
        if( result == 0 )
        {
            result = timestamp == null ? 0 : timestamp.hashCode();
            // A null list adds 1 while a null timestamp adds 0, so a null timestamp with a null
            // list gives 0 * 37 + 1 = 1.
            result = ( result * 37 + (changes != null ? changes.hashCode() : 1) );
            hashCode = result;
        }
        return result;
    }

    public DevicePermissions( String timestamp, List<Permission> changedPermissions )
    {
        this.timestamp = timestamp;
        changes = immutableCopyOf( changedPermissions );
    }

    private DevicePermissions( Builder builder )
    {
        // Builder-made messages go through the public constructor first, so both paths store the
        // fields the same way before setBuilder hands the builder to the base class.
        this( builder.timestamp, builder.changes );
        setBuilder( builder );
    }


    /**
     * Fields are public and can be set directly or through the chaining setters; build runs no
     * required-field check, so a timestamp left unset arrives as null in the message.
     */
    public static final class Builder extends Message.Builder<DevicePermissions>
    {

        public String timestamp;
        public List<Permission> changes;



        public Builder changes( List<Permission> changedPermissions )
        {
            // The list passes through checkForNulls before it is stored, so its entries are
            // screened here and not only at build time.
            changes = checkForNulls( changedPermissions );
            return this;
        }

        public Builder timestamp( String timestamp )
        {
            this.timestamp = timestamp;
            return this;
        }



        public Builder()
        {
        }
        /**
         * Seeds a builder from an existing message so a changed copy can be built; with a null
         * message every builder field stays null.
         */
        public Builder( DevicePermissions message )
        {
            super( message );
            if( message == null )
            {
                return;
            } else
            {
                timestamp = message.timestamp;
                changes = copyOf( message.changes );
                return;
            }
        }

        @Override
        public DevicePermissions build()
        {
            return new DevicePermissions(this);
        }
    }


    /**
     * Nested message for one permission change, with tags 1 to 3 for name, new_state and
     * previous_state.
     */
    public static final class Permission extends Message
    {

        public static final String DEFAULT_NAME = "";
        public static final Boolean DEFAULT_NEW_STATE = Boolean.valueOf( false );
        /**
         * Left without an initializer and set in the static block below to the same Boolean false
         * as DEFAULT_NEW_STATE, which works because DEFAULT_NEW_STATE is initialized first, being
         * declared above.
         */
        public static final Boolean DEFAULT_PREVIOUS_STATE;
        private static final long serialVersionUID = 0L;
        @ProtoField( tag = 1, type = Message.Datatype.STRING )
        public final String name;
        @ProtoField( tag = 2, type = Message.Datatype.BOOL )
        public final Boolean new_state;
        @ProtoField( tag = 3, type = Message.Datatype.BOOL )
        public final Boolean previous_state;

        public boolean equals( Object obj )
        {
            if( obj == this )
            {
                return true;
            }
            if( !( obj instanceof Permission ) )
            {
                return false;
            } else
            {
                Permission permission = (Permission) obj;
                return equals( name, permission.name ) && equals( new_state, permission.new_state ) && equals( previous_state, permission.previous_state );
            }
        }

        public int hashCode()
        {
            int result = hashCode;
            if( result == 0 )
            {
                result = name == null ? 0 : name.hashCode();
                // Each step multiplies by 37 and null adds 0; for example name null, new_state
                // true (Boolean hash 1231) and previous_state null give (0 * 37 + 1231) * 37 + 0 =
                // 45547.
                result = ( ( result * 37 + (new_state != null ? new_state.hashCode() : 0) ) * 37 + (previous_state != null ? previous_state.hashCode() : 0) );
                hashCode = result;
            }
            return result;
        }

        public Permission( String name, Boolean newState, Boolean previousState )
        {
            this.name = name;
            new_state = newState;
            previous_state = previousState;
        }

        private Permission( Builder builder )
        {
            this( builder.name, builder.new_state, builder.previous_state );
            setBuilder( builder );
        }



        static
        {
            DEFAULT_PREVIOUS_STATE = DEFAULT_NEW_STATE;
        }

        public static final class Builder extends Message.Builder<Permission>
        {

            public String name;
            public Boolean new_state;
            public Boolean previous_state;


            public Builder name( String name )
            {
                this.name = name;
                return this;
            }

            public Builder new_state( Boolean newState )
            {
                new_state = newState;
                return this;
            }

            public Builder previous_state( Boolean previousState )
            {
                previous_state = previousState;
                return this;
            }


            public Builder()
            {
            }
            /**
             * Copies all three fields from permission so some can be changed before building; a
             * null permission leaves the builder empty.
             */
            public Builder( Permission permission )
            {
                super( permission );
                if( permission == null )
                {
                    return;
                } else
                {
                    name = permission.name;
                    new_state = permission.new_state;
                    previous_state = permission.previous_state;
                    return;
                }
            }

            /**
             * No required-field check is made, so unset states stay null rather than taking the
             * false defaults.
             */
            public Permission build()
            {
                return new Permission(this);
            }
        }

    }

}
