/*
 * Defines an immutable Wire protobuf reply that wraps a repeated list of UnlinkMdmDeviceResult
 * messages. It is built through a Builder, and equality and the cached hash depend on that list
 * alone.
 */
package com.peltara.l4e.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * Response containing the unlinking result per device.
 */
public final class UnlinkMdmDevicesResponse extends Message {

  private static final long serialVersionUID = 0L;

  public static final List<UnlinkMdmDeviceResult> DEFAULT_RESULTS = Collections.emptyList();

  /**
   * Contains the results per device
   */
  @ProtoField( label = Message.Label.REPEATED, messageType = UnlinkMdmDeviceResult.class, tag = 1 )
  public final List<UnlinkMdmDeviceResult> results;

  /**
   * Storing the list through Message.immutableCopyOf means results cannot be modified through the
   * message afterwards.
   */
  public UnlinkMdmDevicesResponse(List<UnlinkMdmDeviceResult> results) {
    this.results = Message.immutableCopyOf(results);
  }

  private UnlinkMdmDevicesResponse(Builder builder) {
    this(builder.results);
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<UnlinkMdmDevicesResponse> {

    public List<UnlinkMdmDeviceResult> results;

    public Builder() {
    }

    public Builder(UnlinkMdmDevicesResponse message) {
      super(message);
      if (message == null) return;
      this.results = Message.copyOf(message.results);
    }

    /**
     * checkForNulls rejects a list containing a null element when it is set.
     */
    public UnlinkMdmDevicesResponse.Builder results(List<UnlinkMdmDeviceResult> results) {
      this.results = Message.Builder.checkForNulls(results);
      return this;
    }

    /**
     * There is no checkRequiredFields call because the only field is repeated and has no REQUIRED
     * label, so an empty builder still builds a message.
     */
    @Override
    public UnlinkMdmDevicesResponse build() {
      return new UnlinkMdmDevicesResponse(this);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UnlinkMdmDevicesResponse)) return false;
    UnlinkMdmDevicesResponse other = (UnlinkMdmDevicesResponse)o;
    return equals(results, other.results);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // A null list hashes to 1, matching an empty List's hash. A list whose hash comes out as 0
      // leaves the cache unset and is recomputed on each call.
      result = results != null ? results.hashCode() : 1;
      hashCode = result;
    }
    return result;
  }
}
