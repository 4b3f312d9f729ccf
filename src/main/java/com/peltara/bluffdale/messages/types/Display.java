package com.peltara.bluffdale.messages.types;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class Display extends Message {

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_WIDTH_PX = 0L;
    public static final Long DEFAULT_HEIGHT_PX = 0L;
    public static final Double DEFAULT_REFRESH = 0D;
    public static final Double DEFAULT_XDPI = 0D;
    public static final Double DEFAULT_YDPI = 0D;

    @ProtoField(tag = 1, type = Datatype.INT64)
    public final Long width_px;

    @ProtoField(tag = 2, type = Datatype.INT64)
    public final Long height_px;

    @ProtoField(tag = 3, type = Datatype.DOUBLE)
    public final Double refresh;

    @ProtoField(tag = 4, type = Datatype.DOUBLE)
    public final Double xdpi;

    @ProtoField(tag = 5, type = Datatype.DOUBLE)
    public final Double ydpi;

    public Display(Long width_px, Long height_px, Double refresh, Double xdpi, Double ydpi) {
        this.width_px = width_px;
        this.height_px = height_px;
        this.refresh = refresh;
        this.xdpi = xdpi;
        this.ydpi = ydpi;
    }

    private Display(Builder builder) {
        this(builder.width_px, builder.height_px, builder.refresh, builder.xdpi, builder.ydpi);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Display)) return false;
        Display o = (Display) other;
        return equals(width_px, o.width_px)
                && equals(height_px, o.height_px)
                && equals(refresh, o.refresh)
                && equals(xdpi, o.xdpi)
                && equals(ydpi, o.ydpi);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = width_px != null ? width_px.hashCode() : 0;
            result = result * 37 + (height_px != null ? height_px.hashCode() : 0);
            result = result * 37 + (refresh != null ? refresh.hashCode() : 0);
            result = result * 37 + (xdpi != null ? xdpi.hashCode() : 0);
            result = result * 37 + (ydpi != null ? ydpi.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<Display> {

        public Long width_px;
        public Long height_px;
        public Double refresh;
        public Double xdpi;
        public Double ydpi;

        public Builder() {
        }

        public Builder(Display message) {
            super(message);
            if (message == null) return;
            this.width_px = message.width_px;
            this.height_px = message.height_px;
            this.refresh = message.refresh;
            this.xdpi = message.xdpi;
            this.ydpi = message.ydpi;
        }

        public Builder width_px(Long width_px) {
            this.width_px = width_px;
            return this;
        }

        public Builder height_px(Long height_px) {
            this.height_px = height_px;
            return this;
        }

        public Builder refresh(Double refresh) {
            this.refresh = refresh;
            return this;
        }

        public Builder xdpi(Double xdpi) {
            this.xdpi = xdpi;
            return this;
        }

        public Builder ydpi(Double ydpi) {
            this.ydpi = ydpi;
            return this;
        }

        @Override
        public Display build() {
            return new Display(this);
        }
    }
}
