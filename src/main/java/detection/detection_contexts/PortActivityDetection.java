/*
 * Defines an immutable Wire protobuf message recording a protocol kind (TCP or UDP), a source
 * address string and an unsigned local port. The nested Builder collects the three fields and
 * build() passes them to the full constructor before calling setBuilder. equals compares all three
 * fields null-safely, and hashCode combines them with a multiplier of 37 and caches the result in
 * the field inherited from Message.
 */
package detection.detection_contexts;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class PortActivityDetection extends Message {
  private static final long serialVersionUID = 0L;

  /**
   * ProtocolType has no 0 member, so TCP, numbered 1, serves as the default.
   */
  public static final ProtocolType DEFAULT_TYPE = ProtocolType.TCP;
  public static final String DEFAULT_SOURCE_ADDRESS = "";
  public static final Integer DEFAULT_LOCAL_PORT = 0;

  public enum ProtocolType
      implements ProtoEnum {
    TCP(1),
    UDP(2);

    private final int value;

    private ProtocolType(int value) {
      this.value = value;
    }

    @Override public int getValue() {
      return value;
    }
  }

  @ProtoField(tag = 1, type = ENUM)
  public final ProtocolType type;

  @ProtoField(tag = 2, type = STRING)
  public final String source_address;

  /**
   * The port is a UINT32 in a signed Integer and nothing bounds it, so 70000 is stored as given;
   * values above 2147483647 would read as negative.
   */
  @ProtoField(tag = 3, type = UINT32)
  public final Integer local_port;

  /**
   * The fields are stored as given, with no validation of the address text or the port and with
   * null accepted for each.
   */
  public PortActivityDetection(ProtocolType type, String source_address, Integer local_port) {
    this.type = type;
    this.source_address = source_address;
    this.local_port = local_port;
  }

  private PortActivityDetection(Builder builder) {
    this(builder.type, builder.source_address, builder.local_port);
    setBuilder(builder);
  }

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PortActivityDetection)) return false;
    PortActivityDetection other = (PortActivityDetection) o;
    return equals(type, other.type)
        && equals(source_address, other.source_address)
        && equals(local_port, other.local_port);
  }

  @Override public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // For type null, source_address null and local_port 0 each step adds 0, giving a hash of 0,
      // which is then recomputed on every call.
      result = type != null ? type.hashCode() : 0;
      result = result * 37 + (source_address != null ? source_address.hashCode() : 0);
      result = result * 37 + (local_port != null ? local_port.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<PortActivityDetection> {

    public ProtocolType type;
    public String source_address;
    public Integer local_port;

    public Builder() {
    }

    /**
     * A null message leaves all three builder fields null once super(message) has run.
     */
    public Builder(PortActivityDetection message) {
      super(message);
      if (message == null) return;
      this.type = message.type;
      this.source_address = message.source_address;
      this.local_port = message.local_port;
    }

    public Builder type(ProtocolType type) {
      this.type = type;
      return this;
    }

    public Builder source_address(String source_address) {
      this.source_address = source_address;
      return this;
    }

    public Builder local_port(Integer local_port) {
      this.local_port = local_port;
      return this;
    }

    @Override public PortActivityDetection build() {
      return new PortActivityDetection(this);
    }
  }
}
