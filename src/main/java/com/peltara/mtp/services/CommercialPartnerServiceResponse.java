/*
 * Immutable Wire protocol-buffer message that bundles a ServiceResponse (tag 1), a
 * CommercialPartner (tag 2) and an application key string (tag 3). It can be created two ways: by
 * calling the public constructor directly, or by filling a Builder and calling build. The build
 * path goes through the private constructor, which also hands the builder to setBuilder. equals
 * and hashCode cover all three fields, and the hash is worked out once and kept in the inherited
 * hashCode field.
 */
package com.peltara.mtp.services;

import com.peltara.partner.api.CommercialPartner;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class CommercialPartnerServiceResponse extends Message {

    public static final String DEFAULT_APPLICATION_KEY = "";
    private static final long serialVersionUID = 0L;
    @ProtoField(tag = 1) public final ServiceResponse response;
    @ProtoField(tag = 2) public final CommercialPartner commercial_partner;
    @ProtoField(tag = 3, type = Message.Datatype.STRING) public final String application_key;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof CommercialPartnerServiceResponse)) return false;
        CommercialPartnerServiceResponse other = (CommercialPartnerServiceResponse) obj;
        // Message's two-argument equals helper treats two nulls as equal, so messages that leave
        // the same fields unset still compare equal.
        return equals(response, other.response)
                && equals(commercial_partner, other.commercial_partner)
                && equals(application_key, other.application_key);
    }

    @Override
    public int hashCode() {
        // The inherited field reads 0 until the first computation. If a hash really comes out as
        // 0, it is simply recomputed on each call. For example, with all three fields null the
        // result is (0*37 + 0)*37 + 0 = 0.
        int result = hashCode;
        if (result == 0) {
            result = response != null ? response.hashCode() : 0;
            result = result * 37 + (commercial_partner != null ? commercial_partner.hashCode() : 0);
            result = result * 37 + (application_key != null ? application_key.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public CommercialPartnerServiceResponse(ServiceResponse response,
            CommercialPartner commercial_partner, String application_key) {
        this.response = response;
        this.commercial_partner = commercial_partner;
        this.application_key = application_key;
    }

    private CommercialPartnerServiceResponse(Builder builder) {
        this(builder.response, builder.commercial_partner, builder.application_key);
        // setBuilder passes to the message whatever else the builder holds beyond the three
        // declared fields, such as unknown fields read off the wire. The public constructor skips
        // this step.
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<CommercialPartnerServiceResponse> {
        public ServiceResponse response;
        public CommercialPartner commercial_partner;
        public String application_key;

        public Builder() {
        }

        /**
         * Copies the three field references out of an existing message so it can be edited and
         * rebuilt. A null message leaves every field null.
         */
        public Builder(CommercialPartnerServiceResponse message) {
            super(message);
            if (message == null) return;
            this.response = message.response;
            this.commercial_partner = message.commercial_partner;
            this.application_key = message.application_key;
        }

        public Builder application_key(String application_key) {
            this.application_key = application_key;
            return this;
        }

        public Builder commercial_partner(CommercialPartner commercial_partner) {
            this.commercial_partner = commercial_partner;
            return this;
        }

        public Builder response(ServiceResponse response) {
            this.response = response;
            return this;
        }

        @Override
        public CommercialPartnerServiceResponse build() {
            // No field is required here, so any field the builder never set stays null in the
            // built message.
            return new CommercialPartnerServiceResponse(this);
        }
    }
}
