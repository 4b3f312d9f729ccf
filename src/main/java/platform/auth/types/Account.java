/*
 * Immutable Wire protobuf message for an account: a guid, a repeated list of affinity strings, and
 * a password or an SSO credential. Instances come from the public all-fields constructor or from
 * the nested Builder, whose build() hands itself to the private constructor. The Builder's
 * credential setters keep the two credentials exclusive, while the public constructor stores both
 * exactly as passed. equals and hashCode cover all four fields, and hashCode caches its result in
 * the inherited hashCode field.
 */
package platform.auth.types;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.ONE_OF;
import static com.squareup.wire.Message.Label.REPEATED;

public final class Account extends Message {

    public static final String    DEFAULT_ACCOUNT_GUID = "";
    private static final long serialVersionUID = 0L;
    public static final List<String> DEFAULT_AFFINITIES= Collections.emptyList();

    /**
     * A value that uniquely identifies the account.
     */
    @ProtoField(tag = 1, type = STRING)
    public final String account_guid;

    /**
     * Tag numbers fix each field's identity on the wire, so changing 10 (or 1, 3, 4) breaks
     * decoding of accounts already encoded.
     */
    @ProtoField(tag = 10, type = STRING, label = REPEATED)
    public final List<String> affinities;

    /**
     * ONE_OF marks the two credential fields as alternatives; only the Builder's setters enforce
     * this, by nulling the other field.
     */
    @ProtoField(tag = 3, label = ONE_OF)
    public final PasswordCredentials password_credentials;

    @ProtoField(tag = 4, label = ONE_OF)
    public final SsoCredentials sso_credentials;

    public Account(String account_guid, List<String> affinities, PasswordCredentials password_credentials, SsoCredentials sso_credentials) {
        this.account_guid = account_guid;
        this.affinities = immutableCopyOf(affinities);
        this.password_credentials = password_credentials;
        this.sso_credentials = sso_credentials;
    }

    private Account(Builder builder) {
        super();
        this.account_guid = builder.account_guid;
        this.affinities = immutableCopyOf(builder.affinities);
        this.password_credentials = builder.password_credentials;
        this.sso_credentials = builder.sso_credentials;

        // Passes the builder to the Message base class, a step the public constructor leaves out.
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<Account> {

        public String account_guid;
        public List<String> affinities;
        public PasswordCredentials password_credentials;
        public SsoCredentials sso_credentials;

        public Builder(){}

        public Builder(Account message) {
            super(message);

            if(message == null) return;

            this.account_guid           = message.account_guid;
            // copyOf gives the builder its own list, so edits made through the builder leave the
            // message's list alone.
            this.affinities             = copyOf(message.affinities);
            this.password_credentials   = message.password_credentials;
            this.sso_credentials        = message.sso_credentials;
        }

        public Builder account_guid(String account_guid) {
            this.account_guid = account_guid;
            return this;
        }

        public Builder affinities(List<String> affinities) {
            this.affinities = checkForNulls(affinities);
            return this;
        }

        public Builder password_credentials(PasswordCredentials password_credentials) {
            // Clearing the other credential first keeps at most one set, and whichever setter runs
            // last wins: sso_credentials(s).password_credentials(p) leaves only p, and passing
            // null clears both.
            this.sso_credentials        = null;

            this.password_credentials = password_credentials;
            return this;
        }

        public Builder sso_credentials(SsoCredentials sso_credentials) {
            this.sso_credentials      = sso_credentials;

            this.password_credentials = null;
            return this;
        }

        @Override
        public Account build(){
            return new Account(this);
        }
    }

    @Override public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Account)) return false;
        Account o = (Account) other;
        return equals(account_guid, o.account_guid)
            && equals(affinities, o.affinities)
            && equals(password_credentials, o.password_credentials)
            && equals(sso_credentials, o.sso_credentials)
        ;
    }

    @Override public int hashCode() {
        int result = hashCode;
        // 0 doubles as "not yet computed". A null list adds 1 and any other null field adds 0, so
        // an all-null Account hashes to ((0*37+1)*37+0)*37+0 = 1369.
        if(result == 0) {
            result = (account_guid != null ? account_guid.hashCode() : 0);
            result = 37 * result + (affinities != null ? affinities.hashCode() : 1);
            result = 37 * result + (password_credentials != null ? password_credentials.hashCode() : 0);
            result = 37 * result + (sso_credentials != null ? sso_credentials.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }
}
