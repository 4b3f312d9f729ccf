/*
 * Wraps a ServiceResponse outcome together with a repeated list of Tenancy messages as an
 * immutable Wire protobuf message. The constructor stores the list through the base class's
 * immutableCopyOf rather than as passed in. Builder collects the outcome and the list and checks
 * the list for null elements. Its build() routes through the private constructor so that the base
 * Message also gets the builder.
 */
package com.peltara.mtp.services;

import com.peltara.mtp.tenancy.Tenancy;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class TenancyServiceResponse extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Comes from Collections.emptyList(), which cannot be modified, so sharing this one instance
     * is harmless.
     */
    public static final List<Tenancy> DEFAULT_TENANCIES = Collections.emptyList();

    @ProtoField(tag = 1)
    public final ServiceResponse response;

    /**
     * This is a repeated field: tag 2 may occur many times on the wire, and each occurrence
     * carries one Tenancy.
     */
    @ProtoField(tag = 2, label = Label.REPEATED, messageType = Tenancy.class)
    public final List<Tenancy> tenancies;

    public TenancyServiceResponse(ServiceResponse response, List<Tenancy> tenancies) {
        this.response = response;
        this.tenancies = immutableCopyOf(tenancies);
    }

    private TenancyServiceResponse(Builder builder) {
        this(builder.response, builder.tenancies);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TenancyServiceResponse)) return false;
        TenancyServiceResponse o = (TenancyServiceResponse) other;
        return equals(response, o.response)
                && equals(tenancies, o.tenancies);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = response != null ? response.hashCode() : 0;
            // A null list adds 1, the same value List.hashCode gives an empty list, so null and
            // empty hash alike. For example, a null response with an empty list gives 0*37 + 1 =
            // 1.
            result = result * 37 + (tenancies != null ? tenancies.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<TenancyServiceResponse> {

        public ServiceResponse response;
        public List<Tenancy> tenancies;

        public Builder() {
        }

        public Builder(TenancyServiceResponse message) {
            super(message);
            if (message == null) return;
            this.response = message.response;
            // The list goes through copyOf, unlike the plain reference assignment used for
            // response just above.
            this.tenancies = copyOf(message.tenancies);
        }

        public Builder response(ServiceResponse response) {
            this.response = response;
            return this;
        }

        public Builder tenancies(List<Tenancy> tenancies) {
            // checkForNulls rejects a list that holds a null element, so no list with null entries
            // enters through this setter.
            this.tenancies = checkForNulls(tenancies);
            return this;
        }

        @Override
        public TenancyServiceResponse build() {
            return new TenancyServiceResponse(this);
        }
    }
}
