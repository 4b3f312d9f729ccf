/*
 * Immutable Wire message pairing a ServiceResponse (tag 1) with a CommercialPartnerTenancy (tag
 * 2). The Builder's public fields are filled directly or through its chaining setters. build then
 * routes them through the private constructor, which also calls setBuilder so the builder's extra
 * data reaches the message. equals compares both fields and treats null as equal to null. hashCode
 * caches its result in the inherited hashCode field.
 */
package com.peltara.mtp.services;

import com.peltara.partner.api.CommercialPartnerTenancy;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class CommercialPartnerTenancyServiceResponse extends Message {

    private static final long serialVersionUID = 0L;
    @ProtoField(tag = 1) public final ServiceResponse response;
    @ProtoField(tag = 2) public final CommercialPartnerTenancy commercial_partner_tenancy;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof CommercialPartnerTenancyServiceResponse)) return false;
        CommercialPartnerTenancyServiceResponse other = (CommercialPartnerTenancyServiceResponse) obj;
        // Message's equals helper tolerates nulls on either side, so no field needs to be set for
        // comparison to work.
        return equals(response, other.response)
                && equals(commercial_partner_tenancy, other.commercial_partner_tenancy);
    }

    @Override
    public int hashCode() {
        // A value of 0 in the cached field means the hash has not been computed yet. For a
        // response hashing to h and a null tenancy, the result is h*37 + 0 = 37h.
        int result = hashCode;
        if (result == 0) {
            result = response != null ? response.hashCode() : 0;
            result = result * 37 + (commercial_partner_tenancy != null ? commercial_partner_tenancy.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public CommercialPartnerTenancyServiceResponse(ServiceResponse response,
            CommercialPartnerTenancy commercial_partner_tenancy) {
        this.response = response;
        this.commercial_partner_tenancy = commercial_partner_tenancy;
    }

    private CommercialPartnerTenancyServiceResponse(Builder builder) {
        this(builder.response, builder.commercial_partner_tenancy);
        // setBuilder carries over data the builder holds beyond the two declared fields, such as
        // unknown fields. Creating the message with new directly leaves that data behind.
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<CommercialPartnerTenancyServiceResponse> {
        public ServiceResponse response;
        public CommercialPartnerTenancy commercial_partner_tenancy;

        public Builder() {
        }

        public Builder(CommercialPartnerTenancyServiceResponse message) {
            super(message);
            // A null source message gives an empty builder, with both fields left null.
            if (message == null) return;
            this.response = message.response;
            this.commercial_partner_tenancy = message.commercial_partner_tenancy;
        }

        public Builder commercial_partner_tenancy(CommercialPartnerTenancy commercial_partner_tenancy) {
            // Returns this so calls can be chained, for example new
            // Builder().response(r).commercial_partner_tenancy(t).build().
            this.commercial_partner_tenancy = commercial_partner_tenancy;
            return this;
        }

        public Builder response(ServiceResponse response) {
            this.response = response;
            return this;
        }

        @Override
        public CommercialPartnerTenancyServiceResponse build() {
            return new CommercialPartnerTenancyServiceResponse(this);
        }
    }
}
