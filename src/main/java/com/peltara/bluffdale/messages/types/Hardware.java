package com.peltara.bluffdale.messages.types;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class Hardware extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_MANUFACTURER = "";
    public static final String DEFAULT_MODEL = "";
    public static final Integer DEFAULT_CPUS = 0;
    public static final Long DEFAULT_RAM = 0L;
    public static final String DEFAULT_BOARD = "";

    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String manufacturer;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String model;

    @ProtoField(tag = 3, type = Datatype.INT32)
    public final Integer cpus;

    @ProtoField(tag = 4, type = Datatype.INT64)
    public final Long ram;

    @ProtoField(tag = 5, type = Datatype.STRING)
    public final String board;

    @ProtoField(tag = 6)
    public final Display display;

    public Hardware(String manufacturer, String model, Integer cpus, Long ram, String board, Display display) {
        this.manufacturer = manufacturer;
        this.model = model;
        this.cpus = cpus;
        this.ram = ram;
        this.board = board;
        this.display = display;
    }

    private Hardware(Builder builder) {
        this(builder.manufacturer, builder.model, builder.cpus, builder.ram, builder.board, builder.display);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Hardware)) return false;
        Hardware o = (Hardware) other;
        return equals(manufacturer, o.manufacturer)
                && equals(model, o.model)
                && equals(cpus, o.cpus)
                && equals(ram, o.ram)
                && equals(board, o.board)
                && equals(display, o.display);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = manufacturer != null ? manufacturer.hashCode() : 0;
            result = result * 37 + (model != null ? model.hashCode() : 0);
            result = result * 37 + (cpus != null ? cpus.hashCode() : 0);
            result = result * 37 + (ram != null ? ram.hashCode() : 0);
            result = result * 37 + (board != null ? board.hashCode() : 0);
            result = result * 37 + (display != null ? display.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<Hardware> {

        public String manufacturer;
        public String model;
        public Integer cpus;
        public Long ram;
        public String board;
        public Display display;

        public Builder() {
        }

        public Builder(Hardware message) {
            super(message);
            if (message == null) return;
            this.manufacturer = message.manufacturer;
            this.model = message.model;
            this.cpus = message.cpus;
            this.ram = message.ram;
            this.board = message.board;
            this.display = message.display;
        }

        public Builder manufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
            return this;
        }

        public Builder model(String model) {
            this.model = model;
            return this;
        }

        public Builder cpus(Integer cpus) {
            this.cpus = cpus;
            return this;
        }

        public Builder ram(Long ram) {
            this.ram = ram;
            return this;
        }

        public Builder board(String board) {
            this.board = board;
            return this;
        }

        public Builder display(Display display) {
            this.display = display;
            return this;
        }

        @Override
        public Hardware build() {
            return new Hardware(this);
        }
    }
}
