/*
 * Defines an immutable Wire protobuf message pairing a counter kind, drawn from four enum values,
 * with an unsigned count. Instances come from the constructor or the Builder, which forwards both
 * fields and then calls setBuilder; equals and the cached hashCode cover both fields.
 */
package detection.detection_contexts;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class NetworkStackCounter extends Message {
  private static final long serialVersionUID = 0L;

  public static final Type DEFAULT_TYPE = Type.ICMP_OUT_DEST_UNREACHS;
  public static final Integer DEFAULT_EVENT_COUNT = 0;

  public enum Type
      implements ProtoEnum {
    /**
     * Values run from 1 to 4 with no 0, and ICMP_OUT_DEST_UNREACHS, numbered 1, is the default.
     */
    ICMP_OUT_DEST_UNREACHS(1),
    ICMP_IN_ECHOS(2),
    ICMP_IN_REDIRECTS(3),
    TCP_OUTRSTS(4);

    private final int value;

    private Type(int value) {
      this.value = value;
    }

    @Override public int getValue() {
      return value;
    }
  }

  @ProtoField(tag = 1, type = ENUM)
  public final Type type;

  /**
   * A UINT32 is held in a signed Integer, so counts above 2147483647 read as negative: 4294967295
   * arrives as -1.
   */
  @ProtoField(tag = 2, type = UINT32)
  public final Integer event_count;

  public NetworkStackCounter(Type type, Integer event_count) {
    this.type = type;
    this.event_count = event_count;
  }

  private NetworkStackCounter(Builder builder) {
    this(builder.type, builder.event_count);
    setBuilder(builder);
  }

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NetworkStackCounter)) return false;
    NetworkStackCounter other = (NetworkStackCounter) o;
    return equals(type, other.type)
        && equals(event_count, other.event_count);
  }

  @Override public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = type != null ? type.hashCode() : 0;
      // With type null and event_count 5 the hash is 0 * 37 + 5 = 5.
      result = result * 37 + (event_count != null ? event_count.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<NetworkStackCounter> {

    public Type type;
    public Integer event_count;

    public Builder() {
    }

    public Builder(NetworkStackCounter message) {
      super(message);
      if (message == null) return;
      this.type = message.type;
      this.event_count = message.event_count;
    }

    public Builder type(Type type) {
      this.type = type;
      return this;
    }

    public Builder event_count(Integer event_count) {
      this.event_count = event_count;
      return this;
    }

    @Override public NetworkStackCounter build() {
      return new NetworkStackCounter(this);
    }
  }
}
