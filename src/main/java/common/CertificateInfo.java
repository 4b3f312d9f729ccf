/*
 * Models a certificate record as an immutable protobuf message with five optional fields tagged 1
 * to 5, built either directly or through the nested Builder. The builder collects values through
 * chained setters and build passes them to the private constructor, which delegates to the public
 * one and then calls setBuilder. Equality compares all five fields, and the hash is computed once
 * and cached in the inherited hashCode field.
 */
package common;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class CertificateInfo extends Message
{

    /**
     * Copies the builder's current values in the same order as the public constructor's
     * parameters; setBuilder runs only after the fields are set.
     */
    private CertificateInfo(Builder builder)
    {
        this(builder.certificate_name, builder.certificate_hash, builder.issuer_name, builder.description, builder.certificate_expiration);
        setBuilder(builder);
    }

    /**
     * Stores each argument as given; the DEFAULT_ constants are not applied here, so an unset
     * field stays null.
     */
    public CertificateInfo(String certificate_name, String certificate_hash, String issuer_name, String description, Long certificate_expiration)
    {
        this.certificate_name = certificate_name;
        this.certificate_hash = certificate_hash;
        this.issuer_name = issuer_name;
        this.description = description;
        this.certificate_expiration = certificate_expiration;
    }

    /**
     * Compares field by field with the inherited two-argument equals helper, stopping at the first
     * mismatch.
     */
    public boolean equals(Object obj)
    {
        if (obj == this)
            return true;
        if (!(obj instanceof CertificateInfo))
        {
            return false;
        } else
        {
            CertificateInfo other = (CertificateInfo)obj;
            return equals(certificate_name, other.certificate_name) && equals(certificate_hash, other.certificate_hash) && equals(issuer_name, other.issuer_name) && equals(description, other.description) && equals(certificate_expiration, other.certificate_expiration);
        }
    }

    /**
     * A cached value of 0 counts as not yet computed, so a message whose hash really is 0, such as
     * one with every field null, recomputes on each call.
     */
    public int hashCode()
    {
        int result = hashCode;
        if (result == 0)
        {
            int nameHash = certificate_name != null ? certificate_name.hashCode() : 0;
            int hashHash = certificate_hash != null ? certificate_hash.hashCode() : 0;
            int issuerHash = issuer_name != null ? issuer_name.hashCode() : 0;
            int descriptionHash = description != null ? description.hashCode() : 0;
            int expirationHash = certificate_expiration != null ? certificate_expiration.hashCode() : 0;
            // Each step multiplies by 37 and adds the next field, with int overflow wrapping; with
            // only certificate_name set to a hash h, the result is h × 37⁴ = h × 1874161.
            result = (((nameHash * 37 + hashHash) * 37 + issuerHash) * 37 + descriptionHash) * 37 + expirationHash;
            hashCode = result;
        }
        return result;
    }

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String certificate_name;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String certificate_hash;
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String issuer_name;
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String description;
    @ProtoField(tag = 5, type = Message.Datatype.INT64)
    public final Long certificate_expiration;
    /**
     * Default values for readers of unset fields; the four strings are empty and the expiration is
     * 0.
     */
    public static final String DEFAULT_CERTIFICATE_NAME = "";
    public static final String DEFAULT_CERTIFICATE_HASH = "";
    public static final String DEFAULT_ISSUER_NAME = "";
    public static final String DEFAULT_DESCRIPTION = "";
    public static final Long DEFAULT_CERTIFICATE_EXPIRATION = Long.valueOf(0L);
    private static final long serialVersionUID = 0L;

    /**
     * Mutable staging area: setters return this for chaining, and each build call creates a new
     * message from the current values.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<CertificateInfo>
    {

        public Builder certificate_name(String certificate_name)
        {
            this.certificate_name = certificate_name;
            return this;
        }

        public Builder certificate_hash(String certificate_hash)
        {
            this.certificate_hash = certificate_hash;
            return this;
        }

        public Builder issuer_name(String issuer_name)
        {
            this.issuer_name = issuer_name;
            return this;
        }

        public Builder description(String description)
        {
            this.description = description;
            return this;
        }

        public Builder certificate_expiration(Long certificate_expiration)
        {
            this.certificate_expiration = certificate_expiration;
            return this;
        }

        public CertificateInfo build()
        {
            return new CertificateInfo(this);
        }

        public String certificate_name;
        public String certificate_hash;
        public String issuer_name;
        public String description;
        public Long certificate_expiration;

        public Builder()
        {
        }

        /**
         * A null message leaves every field unset; otherwise the five field references are taken
         * over as they are.
         */
        public Builder(CertificateInfo message)
        {
            super(message);
            if (message == null)
            {
                return;
            } else
            {
                certificate_name = message.certificate_name;
                certificate_hash = message.certificate_hash;
                issuer_name = message.issuer_name;
                description = message.description;
                certificate_expiration = message.certificate_expiration;
                return;
            }
        }
    }

}
