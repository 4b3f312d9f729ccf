package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

public final class UnixDomainSocket extends Message {

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_NUM = 0;
    public static final Integer DEFAULT_REF_COUNT = 0;
    public static final Integer DEFAULT_FLAGS = 0;
    public static final Type DEFAULT_TYPE = Type.TYPE_UNKNOWN;
    public static final State DEFAULT_STATE = State.FREE;
    public static final String DEFAULT_PATH = "";
    public static final String DEFAULT_SELINUX_CONTEXT = "";

    @ProtoField(tag = 1, type = Datatype.INT32)
    public final Integer num;

    @ProtoField(tag = 2, type = Datatype.INT32)
    public final Integer ref_count;

    @ProtoField(tag = 3, type = Datatype.INT32)
    public final Integer flags;

    @ProtoField(tag = 4, type = Datatype.ENUM)
    public final Type type;

    @ProtoField(tag = 5, type = Datatype.ENUM)
    public final State state;

    @ProtoField(tag = 6, type = Datatype.STRING)
    public final String path;

    @ProtoField(tag = 7, type = Datatype.STRING)
    public final String selinux_context;

    public UnixDomainSocket(Integer num, Integer ref_count, Integer flags, Type type, State state, String path, String selinux_context) {
        this.num = num;
        this.ref_count = ref_count;
        this.flags = flags;
        this.type = type;
        this.state = state;
        this.path = path;
        this.selinux_context = selinux_context;
    }

    private UnixDomainSocket(Builder builder) {
        this(builder.num, builder.ref_count, builder.flags, builder.type, builder.state, builder.path, builder.selinux_context);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UnixDomainSocket)) return false;
        UnixDomainSocket o = (UnixDomainSocket) other;
        return equals(num, o.num)
                && equals(ref_count, o.ref_count)
                && equals(flags, o.flags)
                && equals(type, o.type)
                && equals(state, o.state)
                && equals(path, o.path)
                && equals(selinux_context, o.selinux_context);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = num != null ? num.hashCode() : 0;
            result = result * 37 + (ref_count != null ? ref_count.hashCode() : 0);
            result = result * 37 + (flags != null ? flags.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (state != null ? state.hashCode() : 0);
            result = result * 37 + (path != null ? path.hashCode() : 0);
            result = result * 37 + (selinux_context != null ? selinux_context.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<UnixDomainSocket> {

        public Integer num;
        public Integer ref_count;
        public Integer flags;
        public Type type;
        public State state;
        public String path;
        public String selinux_context;

        public Builder() {
        }

        public Builder(UnixDomainSocket message) {
            super(message);
            if (message == null) return;
            this.num = message.num;
            this.ref_count = message.ref_count;
            this.flags = message.flags;
            this.type = message.type;
            this.state = message.state;
            this.path = message.path;
            this.selinux_context = message.selinux_context;
        }

        public Builder num(Integer num) {
            this.num = num;
            return this;
        }

        public Builder ref_count(Integer ref_count) {
            this.ref_count = ref_count;
            return this;
        }

        public Builder flags(Integer flags) {
            this.flags = flags;
            return this;
        }

        public Builder type(Type type) {
            this.type = type;
            return this;
        }

        public Builder state(State state) {
            this.state = state;
            return this;
        }

        public Builder path(String path) {
            this.path = path;
            return this;
        }

        public Builder selinux_context(String selinux_context) {
            this.selinux_context = selinux_context;
            return this;
        }

        @Override
        public UnixDomainSocket build() {
            return new UnixDomainSocket(this);
        }
    }

    public enum Type implements ProtoEnum {
        TYPE_UNKNOWN(0),
        STREAM(1),
        DGRAM(2),
        RAW(3),
        RDM(4),
        SEQPACKET(5);

        private final int value;

        Type(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    public enum State implements ProtoEnum {
        FREE(0),
        UNCONNECTED(1),
        CONNECTING(2),
        CONNECTED(3),
        DISCONNECTING(4);

        private final int value;

        State(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }
    }
}
