/*
 * Defines an immutable Wire protobuf message holding an enum kind plus three strings for a prior
 * hardware address, a new hardware address and an inet address. It is built directly or through
 * the nested Builder, whose build() calls the full constructor and then setBuilder. equals
 * compares all four fields null-safely, and hashCode folds them with a multiplier of 37 and caches
 * the result in the inherited field.
 */
package detection.detection_contexts;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;

public final class ArpIndicator extends Message {
  private static final long serialVersionUID = 0L;

  /**
   * Type has no member numbered 0, so GATEWAY, numbered 1, is the first declared value and is used
   * as the default.
   */
  public static final Type DEFAULT_TYPE = Type.GATEWAY;
  public static final String DEFAULT_PRIOR_HARDWARE_ADDRESS = "";
  public static final String DEFAULT_NEW_HARDWARE_ADDRESS = "";
  public static final String DEFAULT_INET_ADDRESS = "";

  public enum Type
      implements ProtoEnum {
    /**
     * The encoded number differs from the ordinal here: GATEWAY has ordinal 0 but getValue returns
     * 1, and DNS_SERVER has ordinal 1 but value 2.
     */
    GATEWAY(1),
    DNS_SERVER(2);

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

  @ProtoField(tag = 2, type = STRING)
  public final String prior_hardware_address;

  @ProtoField(tag = 3, type = STRING)
  public final String new_hardware_address;

  @ProtoField(tag = 4, type = STRING)
  public final String inet_address;

  /**
   * The address strings are stored exactly as passed; no format check is made and null is
   * accepted.
   */
  public ArpIndicator(Type type, String prior_hardware_address, String new_hardware_address, String inet_address) {
    this.type = type;
    this.prior_hardware_address = prior_hardware_address;
    this.new_hardware_address = new_hardware_address;
    this.inet_address = inet_address;
  }

  private ArpIndicator(Builder builder) {
    this(builder.type, builder.prior_hardware_address, builder.new_hardware_address, builder.inet_address);
    // this(...) must come first in a Java constructor, so the builder is attached only after the
    // four fields are set.
    setBuilder(builder);
  }

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ArpIndicator)) return false;
    ArpIndicator other = (ArpIndicator) o;
    return equals(type, other.type)
        && equals(prior_hardware_address, other.prior_hardware_address)
        && equals(new_hardware_address, other.new_hardware_address)
        && equals(inet_address, other.inet_address);
  }

  @Override public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // With all four fields null every step adds 0, so the hash is 0 and, because 0 marks an
      // empty cache, it is recomputed on each call.
      result = type != null ? type.hashCode() : 0;
      result = result * 37 + (prior_hardware_address != null ? prior_hardware_address.hashCode() : 0);
      result = result * 37 + (new_hardware_address != null ? new_hardware_address.hashCode() : 0);
      result = result * 37 + (inet_address != null ? inet_address.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<ArpIndicator> {

    public Type type;
    public String prior_hardware_address;
    public String new_hardware_address;
    public String inet_address;

    public Builder() {
    }

    public Builder(ArpIndicator message) {
      super(message);
      // With a null message the builder keeps every field null after super(message) runs.
      if (message == null) return;
      this.type = message.type;
      this.prior_hardware_address = message.prior_hardware_address;
      this.new_hardware_address = message.new_hardware_address;
      this.inet_address = message.inet_address;
    }

    public Builder type(Type type) {
      this.type = type;
      return this;
    }

    public Builder prior_hardware_address(String prior_hardware_address) {
      this.prior_hardware_address = prior_hardware_address;
      return this;
    }

    public Builder new_hardware_address(String new_hardware_address) {
      this.new_hardware_address = new_hardware_address;
      return this;
    }

    public Builder inet_address(String inet_address) {
      this.inet_address = inet_address;
      return this;
    }

    @Override public ArpIndicator build() {
      return new ArpIndicator(this);
    }
  }
}
