/*
 * Immutable Wire protobuf message for single sign-on credentials, made of five strings:
 * external_id, idp_guid, idp_name, ent_guid and ent_name. Instances come from the public
 * five-argument constructor or from the nested Builder, whose build() passes itself to the private
 * constructor. No field is required, and neither constructor applies the empty-string DEFAULT_
 * constants, so unset fields stay null. equals compares all five fields, and hashCode folds them
 * with multiplier 37, caching the result.
 */
package platform.auth.types;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class SsoCredentials extends Message {

    public static final String DEFAULT_EXTERNAL_ID = "";
    public static final String DEFAULT_IDP_GUID = "";
    public static final String DEFAULT_IDP_NAME = "";
    public static final String DEFAULT_ENT_GUID = "";
    public static final String DEFAULT_ENT_NAME = "";
    private static final long serialVersionUID = 0L;

    /**
     * Tags 1 to 5 fix each field's identity on the wire; renumbering one breaks decoding of data
     * already encoded.
     */
    @ProtoField(tag = 1, type = STRING)
    public final String external_id;

    @ProtoField(tag = 2, type = STRING)
    public final String idp_guid;

    /* helper field to identify the idp */
    @ProtoField(tag = 3, type = STRING)
    public final String idp_name;

    @ProtoField(tag = 4, type = STRING)
    public final String ent_guid;

    /* helper field to identify the user's enterprise */
    @ProtoField(tag = 5, type = STRING)
    public final String ent_name;

    public SsoCredentials(String external_id, String idp_guid, String idp_name, String ent_guid, String ent_name) {
        this.external_id = external_id;
        this.idp_guid = idp_guid;
        this.idp_name = idp_name;
        this.ent_guid = ent_guid;
        this.ent_name = ent_name;
    }

    private SsoCredentials(Builder builder) {
        super();
        this.external_id = builder.external_id;
        this.idp_guid = builder.idp_guid;
        this.idp_name = builder.idp_name;
        this.ent_guid = builder.ent_guid;
        this.ent_name = builder.ent_name;

        // Passes the builder to the Message base class, a step the public constructor does not
        // take.
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<SsoCredentials> {

        public String external_id;
        public String idp_guid;
        public String idp_name;
        public String ent_guid;
        public String ent_name;

        public Builder(){}

        public Builder(SsoCredentials message) {
            super(message);

            // A null message returns right after super(message), leaving every builder field null.
            if(message == null) return;

            this.external_id = message.external_id;
            this.idp_guid = message.idp_guid;
            this.idp_name = message.idp_name;
            this.ent_guid = message.ent_guid;
            this.ent_name = message.ent_name;
        }

        /**
         * Each setter touches one field and returns this, so calls chain in any order, e.g. new
         * Builder().idp_guid(g).ent_guid(e).build().
         */
        public Builder ent_guid(String ent_guid) {
            this.ent_guid = ent_guid;
            return this;
        }

        public Builder ent_name(String ent_name) {
            this.ent_name = ent_name;
            return this;
        }

        public Builder external_id(String external_id) {
            this.external_id = external_id;
            return this;
        }

        public Builder idp_guid(String idp_guid) {
            this.idp_guid = idp_guid;
            return this;
        }

        public Builder idp_name(String idp_name) {
            this.idp_name = idp_name;
            return this;
        }

        @Override
        public SsoCredentials build(){
            return new SsoCredentials(this);
        }
    }

    /**
     * Uses Message's two-argument equals helper for each field, so a field that is null on both
     * sides counts as equal.
     */
    @Override public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SsoCredentials)) return false;
        SsoCredentials o = (SsoCredentials) other;
        return equals(external_id, o.external_id)
            && equals(idp_guid, o.idp_guid)
            && equals(idp_name, o.idp_name)
            && equals(ent_guid, o.ent_guid)
            && equals(ent_name, o.ent_name)
        ;
    }

    @Override public int hashCode() {
        int result = hashCode;
        // Each step is result = 37*result + fieldHash, with 0 for a null field. With only ent_name
        // set to "a", every earlier step stays 0 and the result is 97.
        if(result == 0) {
            result = (external_id != null ? external_id.hashCode() : 0);
            result = 37 * result + (idp_guid != null ? idp_guid.hashCode() : 0);
            result = 37 * result + (idp_name != null ? idp_name.hashCode() : 0);
            result = 37 * result + (ent_guid != null ? ent_guid.hashCode() : 0);
            result = 37 * result + (ent_name != null ? ent_name.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }
}
