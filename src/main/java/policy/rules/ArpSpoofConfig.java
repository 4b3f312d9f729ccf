/*
 * Immutable Wire protobuf message carrying two independent repeated whitelists: a deprecated list
 * of NetworkEndpoint (tag 1) and a list of NetworkAddressEndpoint (tag 2). Builder sets each list
 * through its own setter. build() passes both to the public constructor, which stores immutable
 * copies, and then hands the builder to the base class. equals and hashCode cover both lists,
 * including the deprecated one.
 */
package policy.rules;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import common.network.NetworkAddressEndpoint;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class ArpSpoofConfig extends Message {

  @ProtoField(tag = 1, label = REPEATED, messageType = NetworkEndpoint.class, deprecated = true)
  @Deprecated
  public final List<NetworkEndpoint> whitelisted_addresses;

  @ProtoField(tag = 2, label = REPEATED, messageType = NetworkAddressEndpoint.class)
  public final List<NetworkAddressEndpoint> whitelisted_network_addresses;

  public static final class Builder extends Message.Builder<ArpSpoofConfig> {

    public List<NetworkEndpoint> whitelisted_addresses;
    public List<NetworkAddressEndpoint> whitelisted_network_addresses;

    public Builder() {
    }

    /**
     * Both lists are carried over, including the deprecated one. A builder made from an existing
     * message therefore keeps the tag 1 entries unless whitelisted_addresses is called again.
     */
    public Builder(ArpSpoofConfig message) {
      super(message);
      if (message == null) return;
      this.whitelisted_addresses = copyOf(message.whitelisted_addresses);
      this.whitelisted_network_addresses = copyOf(message.whitelisted_network_addresses);
    }

    @Deprecated
    public Builder whitelisted_addresses(List<NetworkEndpoint> whitelisted_addresses) {
      this.whitelisted_addresses = checkForNulls(whitelisted_addresses);
      return this;
    }

    public Builder whitelisted_network_addresses(List<NetworkAddressEndpoint> whitelisted_network_addresses) {
      this.whitelisted_network_addresses = checkForNulls(whitelisted_network_addresses);
      return this;
    }

    @Override
    public ArpSpoofConfig build() {
      return new ArpSpoofConfig(this);
    }
  }

  private ArpSpoofConfig(Builder builder) {
    this(builder.whitelisted_addresses, builder.whitelisted_network_addresses);
    setBuilder(builder);
  }

  /**
   * Both parameters are lists of different element types, so the compiler rejects swapped
   * arguments. Each list is stored through immutableCopyOf.
   */
  public ArpSpoofConfig(List<NetworkEndpoint> whitelisted_addresses, List<NetworkAddressEndpoint> whitelisted_network_addresses) {
    this.whitelisted_addresses = immutableCopyOf(whitelisted_addresses);
    this.whitelisted_network_addresses = immutableCopyOf(whitelisted_network_addresses);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ArpSpoofConfig)) return false;
    ArpSpoofConfig o = (ArpSpoofConfig) other;
    // Two configs are equal only when both lists match. The same entries split differently between
    // tag 1 and tag 2 make the configs unequal.
    return equals(whitelisted_addresses, o.whitelisted_addresses)
        && equals(whitelisted_network_addresses, o.whitelisted_network_addresses);
  }

  @Override
  public int hashCode() {
    // A null list adds 1, just as an empty list would. Example: two null lists give 1*37+1 = 38,
    // and two empty lists give the same 38.
    int result = hashCode;
    if (result == 0) {
      result = whitelisted_addresses != null ? whitelisted_addresses.hashCode() : 1;
      result = result * 37 + (whitelisted_network_addresses != null ? whitelisted_network_addresses.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  private static final long serialVersionUID = 0L;

  public static final List<NetworkEndpoint> DEFAULT_WHITELISTED_ADDRESSES = Collections.emptyList();
  public static final List<NetworkAddressEndpoint> DEFAULT_WHITELISTED_NETWORK_ADDRESSES = Collections.emptyList();
}
