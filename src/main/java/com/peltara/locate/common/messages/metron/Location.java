/*
 * Immutable protobuf message, mapped by the Wire runtime, that carries one location report. It
 * holds a device and trace identifier, a last-in-sequence flag, coordinates, speed, heading,
 * accuracy, altitude, several timestamps kept as strings, and a LOCATION_TYPE. Callers fill a
 * Builder through chained setters or its public fields, or seed it from an existing message.
 * build() then hands the Builder to the private constructor, which copies all sixteen fields. The
 * @ProtoField tags, not declaration order, define the wire layout, and equals and hashCode cover
 * every field.
 */
package com.peltara.locate.common.messages.metron;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

public final class Location extends Message {
    private static final long serialVersionUID = 0L;
    /**
     * Proto default values for the fields. The constructors shown never apply them, so a field
     * left unset in a builder stays null in the built message.
     */
    public static final String DEFAULT_DEVICEGUID = "";
    public static final String DEFAULT_TRACEID = "";
    public static final Boolean DEFAULT_LASTINSEQUENCE = false;
    public static final Double DEFAULT_LAT = Double.valueOf(0.0);
    /**
     * DEFAULT_LNG, DEFAULT_HEADING, DEFAULT_ACCURACY and DEFAULT_ALT each reuse the same 0.0
     * Double instance as DEFAULT_LAT through this chain of assignments.
     */
    public static final Double DEFAULT_LNG = DEFAULT_LAT;
    public static final Long DEFAULT_SPEED = 0L;
    public static final Double DEFAULT_HEADING = DEFAULT_LNG;
    public static final Double DEFAULT_ACCURACY = DEFAULT_HEADING;
    public static final Double DEFAULT_ALT = DEFAULT_ACCURACY;
    public static final String DEFAULT_FIXTIME = "";
    public static final String DEFAULT_RECEIVEDAT = "";
    public static final String DEFAULT_SEQUENCEINITIATEDAT = "";
    public static final String DEFAULT_SEQUENCESTARTEDAT = "";
    public static final String DEFAULT_SEQUENCEFINISHEDAT = "";
    public static final String DEFAULT_UPDATEDAT = "";
    /**
     * UNSPECIFIED carries wire number 0, the proto default for an enum.
     */
    public static final LOCATION_TYPE DEFAULT_LOCATIONTYPE = LOCATION_TYPE.UNSPECIFIED;
    /**
     * Each tag number identifies its field in encoded bytes. Changing or reusing a tag makes
     * previously encoded messages decode into the wrong field.
     */
    @ProtoField(tag=1, type=Datatype.STRING)
    public final String deviceGUID;
    @ProtoField(tag=2, type=Datatype.STRING)
    public final String traceID;
    @ProtoField(tag=3, type=Datatype.BOOL)
    public final Boolean lastInSequence;
    @ProtoField(tag=4, type=Datatype.DOUBLE)
    public final Double lat;
    @ProtoField(tag=5, type=Datatype.DOUBLE)
    public final Double lng;
    /**
     * SINT64 uses zigzag encoding, so a negative speed such as -1 encodes as 1 in a single byte,
     * where a plain int64 would need ten bytes.
     */
    @ProtoField(tag=6, type=Datatype.SINT64)
    public final Long speed;
    @ProtoField(tag=7, type=Datatype.DOUBLE)
    public final Double heading;
    @ProtoField(tag=8, type=Datatype.DOUBLE)
    public final Double accuracy;
    @ProtoField(tag=9, type=Datatype.DOUBLE)
    public final Double alt;
    @ProtoField(tag=10, type=Datatype.STRING)
    public final String fixTime;
    @ProtoField(tag=11, type=Datatype.STRING)
    public final String receivedAt;
    @ProtoField(tag=12, type=Datatype.STRING)
    public final String sequenceInitiatedAt;
    @ProtoField(tag=13, type=Datatype.STRING)
    public final String sequenceStartedAt;
    @ProtoField(tag=14, type=Datatype.STRING)
    public final String sequenceFinishedAt;
    @ProtoField(tag=15, type=Datatype.STRING)
    public final String updatedAt;
    /**
     * ENUM fields travel as the constant's getValue() number, for example 4 for DAILY_CHECKIN.
     */
    @ProtoField(tag=16, type=Datatype.ENUM)
    public final LOCATION_TYPE locationType;
    
    /**
     * Stores each argument exactly as given, null included, with no defaults or validation
     * applied.
     */
    public Location(String deviceGUID, String traceID, Boolean lastInSequence, Double lat, Double lng, Long speed, Double heading, Double accuracy, Double alt, String fixTime, String receivedAt, String sequenceInitiatedAt, String sequenceStartedAt, String sequenceFinishedAt, String updatedAt, LOCATION_TYPE locationType) {
        this.deviceGUID = deviceGUID;
        this.traceID = traceID;
        this.lastInSequence = lastInSequence;
        this.lat = lat;
        this.lng = lng;
        this.speed = speed;
        this.heading = heading;
        this.accuracy = accuracy;
        this.alt = alt;
        this.fixTime = fixTime;
        this.receivedAt = receivedAt;
        this.sequenceInitiatedAt = sequenceInitiatedAt;
        this.sequenceStartedAt = sequenceStartedAt;
        this.sequenceFinishedAt = sequenceFinishedAt;
        this.updatedAt = updatedAt;
        this.locationType = locationType;
    }
    
    /**
     * Called only from Builder.build(). After copying the sixteen fields, it passes the builder to
     * the base class through setBuilder.
     */
    private Location(Builder builder) {
        this(builder.deviceGUID, builder.traceID, builder.lastInSequence, builder.lat, builder.lng, builder.speed, builder.heading, builder.accuracy, builder.alt, builder.fixTime, builder.receivedAt, builder.sequenceInitiatedAt, builder.sequenceStartedAt, builder.sequenceFinishedAt, builder.updatedAt, builder.locationType);
        setBuilder(builder);
    }
    
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Location)) {
            return false;
        }
        Location o = (Location) other;
        // Two messages are equal only when all sixteen fields match pairwise, in tag order,
        // through the inherited two-argument equals helper.
        return equals(this.deviceGUID, o.deviceGUID) && equals(this.traceID, o.traceID) && equals(this.lastInSequence, o.lastInSequence) && equals(this.lat, o.lat) && equals(this.lng, o.lng) && equals(this.speed, o.speed) && equals(this.heading, o.heading) && equals(this.accuracy, o.accuracy) && equals(this.alt, o.alt) && equals(this.fixTime, o.fixTime) && equals(this.receivedAt, o.receivedAt) && equals(this.sequenceInitiatedAt, o.sequenceInitiatedAt) && equals(this.sequenceStartedAt, o.sequenceStartedAt) && equals(this.sequenceFinishedAt, o.sequenceFinishedAt) && equals(this.updatedAt, o.updatedAt) && equals(this.locationType, o.locationType);
    }
    
    @Override
    public int hashCode() {
        // The inherited hashCode field acts as a cache in which 0 means not yet computed. A
        // message whose hash works out to 0, such as one with every field null, recomputes its
        // hash on each call.
        int result = hashCode;
        if (result == 0) {
            result = (deviceGUID != null ? deviceGUID.hashCode() : 0);
            // Each step multiplies the running result by 37 before adding the next field. With
            // only deviceGUID set to a string hashing to h, the result is h times 37 to the
            // fifteenth power, wrapping on int overflow.
            result = result * 37 + (traceID != null ? traceID.hashCode() : 0);
            result = result * 37 + (lastInSequence != null ? lastInSequence.hashCode() : 0);
            result = result * 37 + (lat != null ? lat.hashCode() : 0);
            result = result * 37 + (lng != null ? lng.hashCode() : 0);
            result = result * 37 + (speed != null ? speed.hashCode() : 0);
            result = result * 37 + (heading != null ? heading.hashCode() : 0);
            result = result * 37 + (accuracy != null ? accuracy.hashCode() : 0);
            result = result * 37 + (alt != null ? alt.hashCode() : 0);
            result = result * 37 + (fixTime != null ? fixTime.hashCode() : 0);
            result = result * 37 + (receivedAt != null ? receivedAt.hashCode() : 0);
            result = result * 37 + (sequenceInitiatedAt != null ? sequenceInitiatedAt.hashCode() : 0);
            result = result * 37 + (sequenceStartedAt != null ? sequenceStartedAt.hashCode() : 0);
            result = result * 37 + (sequenceFinishedAt != null ? sequenceFinishedAt.hashCode() : 0);
            result = result * 37 + (updatedAt != null ? updatedAt.hashCode() : 0);
            result = result * 37 + (locationType != null ? locationType.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }
    
    /**
     * The numbers are the protobuf enum values. UNSPECIFIED is 0, which matches
     * DEFAULT_LOCATIONTYPE.
     */
    public static enum LOCATION_TYPE implements ProtoEnum {
        UNSPECIFIED(0), 
        SIGNAL_FLARE(1), 
        FIND_MY_DEVICE(2), 
        THEFT_ALERTS(3), 
        DAILY_CHECKIN(4);
        
        private final int value;
        private LOCATION_TYPE(int value) {
            this.value = value;
        }
        
        @Override
        public int getValue() {
            return value;
        }
    }
    
    /**
     * Mutable builder with public fields. Each setter assigns one field and returns this for
     * chaining. For example, new Builder().lat(1.5).lng(2.5).build() yields a message with those
     * coordinates and every other field null.
     */
    public static final class Builder extends Message.Builder<Location> {
        public String deviceGUID;
        public String traceID;
        public Boolean lastInSequence;
        public Double lat;
        public Double lng;
        public Long speed;
        public Double heading;
        public Double accuracy;
        public Double alt;
        public String fixTime;
        public String receivedAt;
        public String sequenceInitiatedAt;
        public String sequenceStartedAt;
        public String sequenceFinishedAt;
        public String updatedAt;
        public LOCATION_TYPE locationType;
        
        public Builder() {
        	
        }
        
        public Builder accuracy(Double accuracy) { this.accuracy = accuracy;  return this;   }
        public Builder alt(Double alt) { this.alt = alt;  return this;   }
        public Builder deviceGUID(String deviceGUID) { this.deviceGUID = deviceGUID; return this;   }
        public Builder fixTime(String fixTime) { this.fixTime = fixTime;  return this;   }
        public Builder heading(Double heading) { this.heading = heading;  return this;   }
        public Builder lastInSequence(Boolean lastInSequence) { this.lastInSequence = lastInSequence;  return this;   }
        public Builder lat(Double lat) { this.lat = lat;  return this;   }
        public Builder lng(Double lng) { this.lng = lng;  return this;   }
        public Builder locationType(LOCATION_TYPE locationType) { this.locationType = locationType;  return this;   }
        public Builder receivedAt(String receivedAt) { this.receivedAt = receivedAt;  return this;   }
        public Builder sequenceFinishedAt(String sequenceFinishedAt) { this.sequenceFinishedAt = sequenceFinishedAt;  return this;   }
        public Builder sequenceInitiatedAt(String sequenceInitiatedAt) { this.sequenceInitiatedAt = sequenceInitiatedAt;  return this;   }
        public Builder sequenceStartedAt(String sequenceStartedAt) { this.sequenceStartedAt = sequenceStartedAt;  return this;   }
        public Builder speed(Long speed) { this.speed = speed;  return this;   }
        public Builder traceID(String traceID) { this.traceID = traceID;  return this;   }
        public Builder updatedAt(String updatedAt) { this.updatedAt = updatedAt;  return this;   }
        
        /**
         * Copies all sixteen fields from an existing message so that a changed copy can be built.
         * A null message gives an empty builder, after super(message) has already run.
         */
        public Builder(Location message) {
            super(message);
            if (message == null) {
                return;
            }
           deviceGUID = message.deviceGUID;
           traceID = message.traceID;
           lastInSequence = message.lastInSequence;
           lat = message.lat;
           lng = message.lng;
           speed = message.speed;
           heading = message.heading;
           accuracy = message.accuracy;
           alt = message.alt;
           fixTime = message.fixTime;
           receivedAt = message.receivedAt;
           sequenceInitiatedAt = message.sequenceInitiatedAt;
           sequenceStartedAt = message.sequenceStartedAt;
           sequenceFinishedAt = message.sequenceFinishedAt;
           updatedAt = message.updatedAt;
           locationType = message.locationType;
        }
        
        @Override
        public Location build() {
            // No field is checked here, so any field left unset reaches the message as null.
            return new Location(this);
        }
    }
}
