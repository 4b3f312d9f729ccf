/*
 * Immutable Wire protobuf message that holds an endpoint's kind, hardware address and description,
 * with a nested Builder whose build() passes its three public fields to the private constructor.
 * Equality compares all three fields in order, and hashCode caches its result in the base class's
 * hashCode field after the first computation.
 */
package policy.rules;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

/**
 * Network endpoint (gateway or DNS server) identified by its hardware address.
 */
public final class NetworkEndpoint extends Message {

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_DESCRIPTION = "";
  public static final String DEFAULT_HARDWARE_ADDRESS = "";
  public static final Type DEFAULT_TYPE = Type.GATEWAY;

  public enum Type implements ProtoEnum {
    GATEWAY(1),
    /**
     * These numbers are the values getValue() writes for encoding, so renumbering a constant
     * changes how already encoded messages decode.
     */
    DNS_SERVER(2);

    private final int value;

    private Type(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  /**
   * Tag numbers identify the fields in encoded form and must stay fixed once data exists; every
   * field may be null, since nothing here fills in the DEFAULT_ constants.
   */
  @ProtoField(tag = 1, type = Message.Datatype.ENUM)
  public final Type type;

  /** Hardware (ethernet, wireless etc) address */
  @ProtoField(tag = 2, type = Message.Datatype.STRING)
  public final String hardware_address;

  /** Description of the network interface/adapter */
  @ProtoField(tag = 3, type = Message.Datatype.STRING)
  public final String description;

  private NetworkEndpoint(Builder builder) {
    this(builder.type, builder.hardware_address, builder.description);
    setBuilder(builder);
  }

  public NetworkEndpoint(Type type, String hardware_address, String description) {
    this.type = type;
    this.hardware_address = hardware_address;
    this.description = description;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NetworkEndpoint)) return false;
    NetworkEndpoint other = (NetworkEndpoint) o;
    return equals(type, other.type)
        && equals(hardware_address, other.hardware_address)
        && equals(description, other.description);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero means the cache is empty, so a message whose computed hash is itself zero, e.g. all
    // three fields null, is recomputed on every call with the same result.
    if (result == 0) {
      result = (type != null ? type.hashCode() : 0);
      // Each step multiplies by 37 before adding, so field order affects the hash; a null field
      // adds 0.
      result = result * 37 + (hardware_address != null ? hardware_address.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<NetworkEndpoint> {

    public Type type;
    public String hardware_address;
    public String description;

    public Builder() {}

    public Builder(NetworkEndpoint message) {
      super(message);
      if (message == null) return;
      this.type = message.type;
      this.hardware_address = message.hardware_address;
      this.description = message.description;
    }

    public Builder type(Type type) {
      this.type = type;
      return this;
    }

    /** Hardware (ethernet, wireless etc) address */
    public Builder hardware_address(String hardware_address) {
      this.hardware_address = hardware_address;
      return this;
    }

    /** Description of the network interface/adapter */
    public Builder description(String description) {
      this.description = description;
      return this;
    }

    @Override
    public NetworkEndpoint build() {
      return new NetworkEndpoint(this);
    }
  }
}
