/*
 * Reports a device that may be running an out-of-date operating system by joining a shared
 * OutOfDateOSEventHeader with an OutOfDateOSEventDetection in a Wire protobuf message. Both parts
 * are labelled REQUIRED: build() checks them, but the public constructor does not. Equality and
 * the cached hash cover the two parts.
 */
package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Label.REQUIRED;

/**
 * Event reporting that a device may be running an out of date operating system.
 */
public final class OutOfDateOSDetectionEvent extends Message {
  private static final long serialVersionUID = 0L;

  /**
   * The shared header.
   */
  @ProtoField(tag = 1, label = REQUIRED)
  public final OutOfDateOSEventHeader header;

  /**
   * The details about the operating system that is out of date.
   */
  @ProtoField(tag = 2, label = REQUIRED)
  public final OutOfDateOSEventDetection detection;

  /**
   * Both references are stored as given. A null here is not rejected, unlike on the build() path.
   */
  public OutOfDateOSDetectionEvent(OutOfDateOSEventHeader header, OutOfDateOSEventDetection detection) {
    this.header = header;
    this.detection = detection;
  }

  private OutOfDateOSDetectionEvent(Builder builder) {
    this(builder.header, builder.detection);
    setBuilder(builder);
  }

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OutOfDateOSDetectionEvent)) return false;
    OutOfDateOSDetectionEvent other = (OutOfDateOSDetectionEvent) o;
    return equals(header, other.header)
        && equals(detection, other.detection);
  }

  /**
   * The header hash times 37 plus the detection hash, cached while non-zero. A null part adds 0.
   */
  @Override public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = header != null ? header.hashCode() : 0;
      result = result * 37 + (detection != null ? detection.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<OutOfDateOSDetectionEvent> {

    public OutOfDateOSEventHeader header;
    public OutOfDateOSEventDetection detection;

    /**
     * Shares the two nested messages with the source. A null source gives an empty builder, which
     * build() would then reject.
     */
    public Builder(OutOfDateOSDetectionEvent message) {
      super(message);
      if (message == null) return;
      this.header = message.header;
      this.detection = message.detection;
    }

    public Builder() {
    }

    public Builder header(OutOfDateOSEventHeader header) {
      this.header = header;
      return this;
    }

    public Builder detection(OutOfDateOSEventDetection detection) {
      this.detection = detection;
      return this;
    }

    /**
     * checkRequiredFields throws if header or detection is still null, before any message object
     * is created.
     */
    @Override public OutOfDateOSDetectionEvent build() {
      checkRequiredFields();
      return new OutOfDateOSDetectionEvent(this);
    }
  }
}
