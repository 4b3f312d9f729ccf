/*
 * Immutable Wire protobuf message pairing a username string with a PasswordType. Instances come
 * from the public two-argument constructor or from the nested Builder, whose build() passes itself
 * to the private constructor. equals compares both fields, and hashCode caches the combined hash
 * in the inherited hashCode field.
 */
package platform.auth.types;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;

public final class PasswordCredentials extends Message {

    public static final String        DEFAULT_USERNAME = "";
    private static final long serialVersionUID = 0L;
    /**
     * Default for password_type is PASSWORD_TYPE_NONE, but neither constructor applies it, so the
     * field holds null when the value was never set.
     */
    public static final PasswordType DEFAULT_PASSWORD_TYPE = PasswordType.PASSWORD_TYPE_NONE;

    @ProtoField(tag = 1, type = STRING)
    public final String username;

    @ProtoField(tag = 2, type = ENUM)
    public final PasswordType password_type;

    public PasswordCredentials(String username, PasswordType password_type) {
        this.username = username;
        this.password_type = password_type;
    }

    private PasswordCredentials(Builder builder) {
        super();
        this.username = builder.username;
        this.password_type = builder.password_type;

        // Passes the builder to the Message base class; the public constructor does not do this.
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<PasswordCredentials> {

        public String  username;
        public PasswordType password_type;

        public Builder(){}

        public Builder(PasswordCredentials message) {
            super(message);

            // A null message returns right after super(message), leaving both builder fields null.
            if(message == null) return;

            this.username = message.username;
            this.password_type = message.password_type;
        }

        public Builder password_type(PasswordType password_type) {
            this.password_type = password_type;
            return this;
        }

        public Builder username(String username) {
            this.username = username;
            return this;
        }

        @Override
        public PasswordCredentials build(){
            return new PasswordCredentials(this);
        }
    }

    @Override public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PasswordCredentials)) return false;
        PasswordCredentials o = (PasswordCredentials) other;
        return equals(username, o.username)
            && equals(password_type, o.password_type)
        ;
    }

    @Override public int hashCode() {
        int result = hashCode;
        // 0 means "not yet cached", so an instance with both fields null hashes to 0 and is
        // recomputed on every call. With username "a" (hash 97) and a null type, the result is
        // 37*97 = 3589.
        if(result == 0) {
            result = (username != null ? username.hashCode() : 0);
            result = 37 * result + (password_type != null ? password_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }
}
