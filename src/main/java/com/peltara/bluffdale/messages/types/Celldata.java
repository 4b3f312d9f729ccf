package com.peltara.bluffdale.messages.types;

import com.peltara.bluffdale.enums.NetworkType;
import com.peltara.bluffdale.enums.PhoneType;
import com.peltara.bluffdale.enums.SimState;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class Celldata extends Message {

    private static final long serialVersionUID = 0L;

    public static final NetworkType DEFAULT_NETWORK_TYPE = NetworkType.NETWORK_TYPE_UNKNOWN;
    public static final PhoneType DEFAULT_PHONE_TYPE = PhoneType.PHONE_TYPE_NONE;
    public static final SimState DEFAULT_SIM_STATE = SimState.SIM_STATE_UNKNOWN;
    public static final String DEFAULT_CARRIER_NAME = "";
    public static final String DEFAULT_CARRIER_NUM = "";
    public static final String DEFAULT_COUNTRY = "";
    public static final String DEFAULT_IMEI = "";
    public static final String DEFAULT_PHONE_NUMBER = "";
    public static final String DEFAULT_SUBSCRIBER_ID = "";

    @ProtoField(tag = 1, type = Datatype.ENUM)
    public final NetworkType network_type;

    @ProtoField(tag = 2, type = Datatype.ENUM)
    public final PhoneType phone_type;

    @ProtoField(tag = 3, type = Datatype.ENUM)
    public final SimState sim_state;

    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String carrier_name;

    @ProtoField(tag = 5, type = Datatype.STRING)
    public final String carrier_num;

    @ProtoField(tag = 6, type = Datatype.STRING)
    public final String country;

    @ProtoField(tag = 7, type = Datatype.STRING)
    public final String imei;

    @ProtoField(tag = 8, type = Datatype.STRING)
    public final String phone_number;

    @ProtoField(tag = 9, type = Datatype.STRING)
    public final String subscriber_id;

    public Celldata(NetworkType network_type, PhoneType phone_type, SimState sim_state, String carrier_name, String carrier_num, String country, String imei, String phone_number, String subscriber_id) {
        this.network_type = network_type;
        this.phone_type = phone_type;
        this.sim_state = sim_state;
        this.carrier_name = carrier_name;
        this.carrier_num = carrier_num;
        this.country = country;
        this.imei = imei;
        this.phone_number = phone_number;
        this.subscriber_id = subscriber_id;
    }

    private Celldata(Builder builder) {
        this(builder.network_type, builder.phone_type, builder.sim_state, builder.carrier_name, builder.carrier_num, builder.country, builder.imei, builder.phone_number, builder.subscriber_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Celldata)) return false;
        Celldata o = (Celldata) other;
        return equals(network_type, o.network_type)
                && equals(phone_type, o.phone_type)
                && equals(sim_state, o.sim_state)
                && equals(carrier_name, o.carrier_name)
                && equals(carrier_num, o.carrier_num)
                && equals(country, o.country)
                && equals(imei, o.imei)
                && equals(phone_number, o.phone_number)
                && equals(subscriber_id, o.subscriber_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = network_type != null ? network_type.hashCode() : 0;
            result = result * 37 + (phone_type != null ? phone_type.hashCode() : 0);
            result = result * 37 + (sim_state != null ? sim_state.hashCode() : 0);
            result = result * 37 + (carrier_name != null ? carrier_name.hashCode() : 0);
            result = result * 37 + (carrier_num != null ? carrier_num.hashCode() : 0);
            result = result * 37 + (country != null ? country.hashCode() : 0);
            result = result * 37 + (imei != null ? imei.hashCode() : 0);
            result = result * 37 + (phone_number != null ? phone_number.hashCode() : 0);
            result = result * 37 + (subscriber_id != null ? subscriber_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<Celldata> {

        public NetworkType network_type;
        public PhoneType phone_type;
        public SimState sim_state;
        public String carrier_name;
        public String carrier_num;
        public String country;
        public String imei;
        public String phone_number;
        public String subscriber_id;

        public Builder() {
        }

        public Builder(Celldata message) {
            super(message);
            if (message == null) return;
            this.network_type = message.network_type;
            this.phone_type = message.phone_type;
            this.sim_state = message.sim_state;
            this.carrier_name = message.carrier_name;
            this.carrier_num = message.carrier_num;
            this.country = message.country;
            this.imei = message.imei;
            this.phone_number = message.phone_number;
            this.subscriber_id = message.subscriber_id;
        }

        public Builder network_type(NetworkType network_type) {
            this.network_type = network_type;
            return this;
        }

        public Builder phone_type(PhoneType phone_type) {
            this.phone_type = phone_type;
            return this;
        }

        public Builder sim_state(SimState sim_state) {
            this.sim_state = sim_state;
            return this;
        }

        public Builder carrier_name(String carrier_name) {
            this.carrier_name = carrier_name;
            return this;
        }

        public Builder carrier_num(String carrier_num) {
            this.carrier_num = carrier_num;
            return this;
        }

        public Builder country(String country) {
            this.country = country;
            return this;
        }

        public Builder imei(String imei) {
            this.imei = imei;
            return this;
        }

        public Builder phone_number(String phone_number) {
            this.phone_number = phone_number;
            return this;
        }

        public Builder subscriber_id(String subscriber_id) {
            this.subscriber_id = subscriber_id;
            return this;
        }

        @Override
        public Celldata build() {
            return new Celldata(this);
        }
    }
}
